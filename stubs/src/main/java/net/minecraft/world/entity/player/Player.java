// Stand-in for Minecraft 1.20.1: a player with Entity's and LivingEntity's members. Effects count
// down once a tick; each gain and loss is printed.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class Player {
	protected final String name;
	protected final Level level;
	public final Map<MobEffect, MobEffectInstance> effects;

	protected Player(String name, Level level, Map<MobEffect, MobEffectInstance> effects) {
		this.name = name;
		this.level = level;
		this.effects = effects;
	}

	/** As on an offline server, the UUID comes from the name. */
	public UUID m_20148_() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Level m_9236_() {
		return level;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null && report("loses", effect, "");
	}

	public boolean m_7292_(MobEffectInstance instance) {
		// Replaces any existing instance and always returns true; the game merges with an existing
		// instance, keeping the longer or stronger one, and returns whether anything changed.
		effects.put(instance.effect, instance);
		return report("gains", instance.effect, " for " + instance.duration + " ticks");
	}

	public void tickEffects() {
		effects.values().removeIf(instance -> --instance.duration <= 0 && report("loses", instance.effect, ""));
	}

	private boolean report(String change, MobEffect effect, String detail) {
		System.out.println(name + " " + change + " " + BuiltInRegistries.f_256974_.m_7981_(effect) + detail + " at day time " + level.m_46468_());
		return true;
	}
}
