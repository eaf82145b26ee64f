// Stand-in for Minecraft 1.20.1's client.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
	class BufferSource implements MultiBufferSource {
	}
}
