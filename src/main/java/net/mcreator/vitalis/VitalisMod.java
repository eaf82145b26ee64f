/*
 * Mod entry point for the id vitalis: when the loader constructs it, it hands the mod event bus to
 * the item, mob-effect and tab registries, in that order.
 */
package net.mcreator.vitalis;

import net.mcreator.vitalis.init.VitalisModItems;
import net.mcreator.vitalis.init.VitalisModMobEffects;
import net.mcreator.vitalis.init.VitalisModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vitalis")
public class VitalisMod {
	public VitalisMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		VitalisModItems.REGISTRY.register(bus);
		VitalisModMobEffects.REGISTRY.register(bus);
		VitalisModTabs.REGISTRY.register(bus);
	}
}
