// Stand-in for Minecraft 1.20.1: an effect and its ticks left.
package net.minecraft.world.effect;

public class MobEffectInstance {
	public final MobEffect effect;
	public int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
	}
}
