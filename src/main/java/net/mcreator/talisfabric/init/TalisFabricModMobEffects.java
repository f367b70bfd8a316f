package net.mcreator.talisfabric.init;

import java.util.function.Supplier;

import net.mcreator.talisfabric.potion.PalMobEffect;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

public class TalisFabricModMobEffects {
	public static Holder<MobEffect> PAL;

	/**
	 * PAL is null until load() runs.
	 */
	public static void load() {
		PAL = register("pal", PalMobEffect::new);
	}

	/**
	 * Registers the effect under "talis_fabric:<registryname>" and returns its registry holder,
	 * whose key is what a saved or sent effect names.
	 */
	private static Holder<MobEffect> register(String registryname, Supplier<MobEffect> element) {
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("talis_fabric", registryname), element.get());
	}
}
