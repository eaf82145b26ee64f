// Stand-in for Forge 47: Forge's views of the vanilla registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Registry<Item> ITEMS = BuiltInRegistries.f_257033_;
	public static final Registry<MobEffect> MOB_EFFECTS = BuiltInRegistries.f_256974_;
}
