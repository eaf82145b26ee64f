// Stand-in for Minecraft 1.20.1's client.
package net.minecraft.client;

public class KeyMapping {
	public boolean down;

	public boolean m_90857_() {
		return down;
	}
}
