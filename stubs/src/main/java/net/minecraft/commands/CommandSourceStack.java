// Stand-in for Minecraft 1.20.1: who runs a command, and where.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(int permission, ServerLevel level) {
	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public void m_81352_(Component message) {
		System.out.println(message.getString());
	}

	/**
	 * Ignores broadcast, which in the game also relays the message to operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcast) {
		System.out.println(message.get().getString());
	}
}
