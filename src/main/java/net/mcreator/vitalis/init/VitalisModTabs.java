package net.mcreator.vitalis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Icon and contents call MEDICAL_SHAKES_UNDERWEIGHT.get() inside lambdas so the item is read only
 * when the tab needs it, after item registration.
 */
public class VitalisModTabs {
	// First we create a registry for the CreativeModeTabs and fill it with the modid
	// Here we set the registry to be for the creative tabs
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(
			// The creative mode tab registry key
			Registries.f_279569_,
			// Here we set the namespace of the registry, it is the modid here.
			"vitalis");
	// There could be several tabs here, but for now we will just be working with one.
	public static final RegistryObject<CreativeModeTab> VITALIS = REGISTRY.register(
			// This is the name of the Tab. We have made it the same as our modid.
			"vitalis",
			// This actually builds and registers the creative mode tab
			() -> CreativeModeTab.builder()
					// This sets the name of the creative mode tab so you can distinguish which tab is which
					.m_257941_(Component.m_237115_("item_group.vitalis.vitalis"))
					// This sets the icon of the creative mode tab, and it looks for the item and makes an ItemStack of it to show
					.m_257737_(() -> new ItemStack(VitalisModItems.MEDICAL_SHAKES_UNDERWEIGHT.get()))
					// This handles what items are displayed (this one is a lambda)
					.m_257501_((parameters, tabData) -> {// Adds the registered item to the tab
						// Only the shakes item is listed; any new item must be added here to
						// appear in this tab.
						tabData.m_246326_(VitalisModItems.MEDICAL_SHAKES_UNDERWEIGHT.get());
					})
					// To finally create the tab
					.m_257652_());

}
