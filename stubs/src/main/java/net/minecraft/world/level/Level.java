// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

public class Level {
	public long dayTime;

	public long m_46468_() {
		return dayTime;
	}
}
