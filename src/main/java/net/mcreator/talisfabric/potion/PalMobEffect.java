/*
 * A neutral status effect with a fixed colour and no overridden behaviour.
 */
package net.mcreator.talisfabric.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PalMobEffect extends MobEffect {
	public PalMobEffect() {
		super(MobEffectCategory.NEUTRAL, -15333120);
	}
}
