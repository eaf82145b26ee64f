// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	/**
	 * An unknown id gives null here; the game's item registry is defaulted and gives air.
	 */
	public static final Registry<Item> f_257033_ = new Registry<>();
	public static final Registry<MobEffect> f_256974_ = new Registry<>();
}
