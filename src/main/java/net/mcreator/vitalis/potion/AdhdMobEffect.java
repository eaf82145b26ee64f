/*
 * A harmful mob effect with a fixed color and nothing beyond the base class.
 */
package net.mcreator.vitalis.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AdhdMobEffect extends MobEffect {

    public AdhdMobEffect() {
        super(MobEffectCategory.HARMFUL, -3381658);
    }
}
