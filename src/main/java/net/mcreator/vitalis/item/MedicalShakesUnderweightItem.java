/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.vitalis.item;

import net.minecraft.world.item.Item;

public class MedicalShakesUnderweightItem extends Item {
	public MedicalShakesUnderweightItem() {
		super(new Item.Properties());
	}
}
