/*
 * On each damage event on the server, checks whether the attacker is a player who carries one of
 * four weapon groups and landed a player attack. Each matching group sets the map-wide kd flag,
 * gives the attacker penalty effects lasting kg_number ticks, and schedules a reset kg_number - 10
 * ticks later. The shared counter lets overlapping periods end together, since only the reset that
 * brings it to zero clears kd and syncs the map data. Kd2Procedure reads that flag and the Unluck
 * effect to damp the attacker's jumps.
 */
package net.mcreator.talisfabric.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.mcreator.talisfabric.TalisFabricMod;
import net.mcreator.talisfabric.init.TalisFabricModItems;
import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts the kd period when a player who carries a listed weapon deals a player attack.
 */
public class KdProcedure {
	/**
	 * Value handed back to ALLOW_DAMAGE, where false cancels the current damage; the listener
	 * restores it to true after each read, so a false set elsewhere cancels only one event.
	 */
	public static boolean eventResult = true;
	// The kd periods whose reset has not run yet. Only the last reset clears kd.
	private static int kdPeriods = 0;

	public KdProcedure() {
		// ALLOW_DAMAGE fires on the server before damage is applied; damageSource.getEntity gives
		// the causing entity, which can be null for damage with no attacker, and execute returns
		// early then.
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damageSource, amount) -> {
			if (entity != null) {
				execute(entity.level(), damageSource, damageSource.getEntity());
			}
			boolean result = eventResult;
			eventResult = true;
			return result;
		});
	}

	/**
	 * Weapon groups are tested one after another without stopping at the first match, so a hit
	 * from a player carrying both a netherite sword and axe starts two periods: kdPeriods rises by
	 * 2, the effects are applied twice and two resets are queued, and only the second reset clears
	 * kd.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Non-players never match, because hasItemInInventory returns false for them.
		if (hasItemInInventory(sourceentity, new ItemStack(Items.NETHERITE_SWORD))) {
			// A thrown trident deals its own damage type, so only direct player hits start a
			// period.
			if (damagesource.is(DamageTypes.PLAYER_ATTACK)) {
				TalisFabricModVariables.MapVariables.get(world).kd = true;
				// Incremented before the reset is queued so that reset's decrement balances it.
				kdPeriods++;
				TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				// Duration is kg_number ticks with any fraction dropped by the cast, so kg_number
				// 100 gives 100 ticks; amplifier is 255, and the true, false arguments make the
				// effect ambient and hide its particles.
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.UNLUCK, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				// Delay is kg_number - 10 ticks, so kd clears 10 ticks before the effects end:
				// kg_number 100 queues the reset after 90 ticks, and 600 after 590.
				TalisFabricMod.queueServerWork((int) (TalisFabricModVariables.WorldVariables.get(world).kg_number - 10), () -> {
					// Earlier resets only decrement. Two hits 50 ticks apart with kg_number 100
					// queue resets at 90 and 140 ticks after the first; the counter goes 2, then 1
					// at 90, then 0 at 140, so kd stays set until 140.
					if (--kdPeriods > 0)
						return;
					TalisFabricModVariables.MapVariables.get(world).kd = false;
					TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				});
			}
		}
		if (hasItemInInventory(sourceentity, new ItemStack(Items.NETHERITE_AXE))) {
			if (damagesource.is(DamageTypes.PLAYER_ATTACK)) {
				TalisFabricModVariables.MapVariables.get(world).kd = true;
				kdPeriods++;
				TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.UNLUCK, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				TalisFabricMod.queueServerWork((int) (TalisFabricModVariables.WorldVariables.get(world).kg_number - 10), () -> {
					if (--kdPeriods > 0)
						return;
					TalisFabricModVariables.MapVariables.get(world).kd = false;
					TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				});
			}
		}
		// The mace branch gives only Unluck and a Slowness with amplifier 3 instead of 255, and no
		// Blindness or Weakness.
		if (hasItemInInventory(sourceentity, new ItemStack(Items.MACE))) {
			if (damagesource.is(DamageTypes.PLAYER_ATTACK)) {
				TalisFabricModVariables.MapVariables.get(world).kd = true;
				kdPeriods++;
				TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.UNLUCK, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 3, true, false));
				TalisFabricMod.queueServerWork((int) (TalisFabricModVariables.WorldVariables.get(world).kg_number - 10), () -> {
					if (--kdPeriods > 0)
						return;
					TalisFabricModVariables.MapVariables.get(world).kd = false;
					TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				});
			}
		}
		// Either a vanilla trident or the T_1 item qualifies; carrying both still starts one
		// period because they share one condition.
		if (hasItemInInventory(sourceentity, new ItemStack(Items.TRIDENT)) || hasItemInInventory(sourceentity, new ItemStack(TalisFabricModItems.T_1))) {
			if (damagesource.is(DamageTypes.PLAYER_ATTACK)) {
				TalisFabricModVariables.MapVariables.get(world).kd = true;
				kdPeriods++;
				TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.UNLUCK, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) TalisFabricModVariables.WorldVariables.get(world).kg_number, 255, true, false));
				TalisFabricMod.queueServerWork((int) (TalisFabricModVariables.WorldVariables.get(world).kg_number - 10), () -> {
					if (--kdPeriods > 0)
						return;
					TalisFabricModVariables.MapVariables.get(world).kd = false;
					TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
				});
			}
		}
	}

	/**
	 * Same inventory scan as in Kd2Procedure: any non-empty stack of the same item counts,
	 * whatever its count or components.
	 */
	private static boolean hasItemInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
