// Stand-in for Minecraft 1.20.1: ids mapped to what is registered.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	/**
	 * Open to writes at any time; the game's registries freeze once loading ends.
	 */
	public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public T m_7745_(ResourceLocation id) {
		return entries.get(id);
	}

	public ResourceLocation m_7981_(T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
