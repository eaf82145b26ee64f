// Stand-in for Minecraft 1.20.1's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
	/**
	 * Built at class load, unlike the game's, which exists once the client starts.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public final Options f_91066_ = new Options();
	private final Window window = new Window();
	private final RenderBuffers renderBuffers = new RenderBuffers();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Window m_91268_() {
		return window;
	}

	public RenderBuffers m_91269_() {
		return renderBuffers;
	}
}
