/*
 * Registers the medical_shakes_underweight item in Forge's item registry under vitalis. The
 * supplier builds the item only when registration fires, and MedicalCommand finds it by this id.
 */
package net.mcreator.vitalis.init;

import net.mcreator.vitalis.item.MedicalShakesUnderweightItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VitalisModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(
			// This sets which registry we will add items to.
			ForgeRegistries.ITEMS,
			// The modid.
			"vitalis");
	public static final RegistryObject<Item> MEDICAL_SHAKES_UNDERWEIGHT = REGISTRY.register(
			"medical_shakes_underweight",
			() -> new MedicalShakesUnderweightItem());

}
