// Stand-in for Minecraft 1.20.1's client: the client's copy of a player, seeing that player's
// effects.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final Input f_108618_ = new Input();

	public LocalPlayer(Player player) {
		super(player.m_7755_().getString(), player.m_9236_(), player.effects);
	}
}
