package net.minecraft.core;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

/**
 * Stand-in for Minecraft's RegistryAccess: a level's data-driven registries, here the damage
 * types.
 */
public class RegistryAccess {
	private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);

	public RegistryAccess() {
		for (ResourceKey<DamageType> key : List.of(DamageTypes.GENERIC, DamageTypes.PLAYER_ATTACK))
			Registry.register(damageTypes, key.location(), new DamageType(key.location().path()));
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
		// Only the damage type registry exists here, holding just generic and player_attack, so
		// any other key throws.
		if (!key.equals(Registries.DAMAGE_TYPE))
			throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<T>) damageTypes;
	}
}
