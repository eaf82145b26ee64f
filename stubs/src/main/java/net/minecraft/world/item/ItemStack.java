// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	/**
	 * Has no count; the game's stack starts at one.
	 */
	public final Item item;

	public ItemStack(ItemLike item) {
		this.item = item.m_5456_();
	}

	public boolean m_150930_(Item other) {
		return item == other;
	}
}
