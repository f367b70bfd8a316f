/*
 * Spends one item for a short invisibility: the player's XP level is reset to 5, and nested server
 * tasks lower it by one every 20 ticks, mirroring the item cooldown.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.TalisFabricMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class N1PriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Giving -1000 levels clamps any level to 0, so the countdown always starts at exactly 5.
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(-1000);
		// Set before shrink(1) so the cooldown applies while the stack still holds the item.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 100);
		// XP levels act as a visible countdown, lowered by one every step below
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(5);
		// 120 ticks outlasts the countdown, and the effect is added only on the server.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 120, 0, true, false));
		// Each task queues the next only when it runs, so the delays add up: 5 × 20 = 100, the
		// cooldown length.
		TalisFabricMod.queueServerWork(20, () -> {
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(-1);
			TalisFabricMod.queueServerWork(20, () -> {
				if (entity instanceof Player _player)
					_player.giveExperienceLevels(-1);
				TalisFabricMod.queueServerWork(20, () -> {
					if (entity instanceof Player _player)
						_player.giveExperienceLevels(-1);
					TalisFabricMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player)
							_player.giveExperienceLevels(-1);
						TalisFabricMod.queueServerWork(20, () -> {
							if (entity instanceof Player _player)
								_player.giveExperienceLevels(-1);
						});
					});
				});
			});
		});
		itemstack.shrink(1);
	}
}
