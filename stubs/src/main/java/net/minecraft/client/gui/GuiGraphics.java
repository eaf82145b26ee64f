// Stand-in for Minecraft 1.20.1's client: no renderer here, so a fill is printed instead of drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
	public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("fill %d,%d to %d,%d color #%08X%n", x1, y1, x2, y2, color);
	}
}
