// Stand-in for Minecraft 1.20.1: the one level, its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_6907_() {
		return players;
	}
}
