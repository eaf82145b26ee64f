// Stand-in for Minecraft 1.20.1: a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/** Parses `namespace:path`; with no namespace it is `minecraft`. */
	public ResourceLocation(String id) {
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
