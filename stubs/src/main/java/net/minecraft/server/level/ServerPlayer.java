// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.LinkedHashMap;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(String name, ServerLevel level) {
		super(name, level, new LinkedHashMap<>());
	}
}
