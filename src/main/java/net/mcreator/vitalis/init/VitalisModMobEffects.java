/*
 * Declares the underweight and adhd effects in Forge's effect registry under vitalis. These ids
 * match MedicalCommand's whitelist, which resolves them by name at runtime, and each supplier runs
 * only at registration.
 */
package net.mcreator.vitalis.init;

import net.mcreator.vitalis.potion.AdhdMobEffect;
import net.mcreator.vitalis.potion.UnderweightMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VitalisModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "vitalis");
	public static final RegistryObject<MobEffect> UNDERWEIGHT = REGISTRY.register("underweight", () -> new UnderweightMobEffect());
	public static final RegistryObject<MobEffect> ADHD = REGISTRY.register("adhd", () -> new AdhdMobEffect());

}
