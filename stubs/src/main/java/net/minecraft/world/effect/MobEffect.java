// Stand-in for Minecraft 1.20.1 with Forge 47's additions. As in Forge, the constructor collects
// the client extensions; without them every effect shows.
package net.minecraft.world.effect;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public class MobEffect {
	public IClientMobEffectExtensions clientExtensions = new IClientMobEffectExtensions() {};

	public MobEffect(MobEffectCategory category, int color) {
		initializeClient(extensions -> clientExtensions = extensions);
	}

	public List<ItemStack> getCurativeItems() {
		return List.of();
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
	}
}
