/*
 * Spends one item for a longer invisibility: the player's XP level is reset to 10 and invisibility
 * is granted for 220 ticks. Ten nested server tasks then lower the level by one every 20 ticks, so
 * it reaches 0 as the 200-tick cooldown ends.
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

public class N2PriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Clamps any current level to 0, so the later +10 gives exactly 10 whatever the player
		// had.
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(-1000);
		// Placed before shrink(1) so the cooldown is taken from the stack while it still holds the
		// item.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 200);
		// XP levels act as a visible countdown, lowered by one every step below
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(10);
		// Only the server adds the effect; 220 ticks keeps the player invisible 20 ticks past the
		// countdown.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 220, 0, true, false));
		// Each task is queued only when the previous one runs, so the ten 20-tick delays add up to
		// 200.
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
											// Last step: the level goes from 1 to 0, provided
											// nothing else changed it in the meantime.
											TalisFabricMod.queueServerWork(20, () -> {
												if (entity instanceof Player _player)
													_player.giveExperienceLevels(-1);
											});
										});
									});
								});
							});
						});
					});
				});
			});
		});
		itemstack.shrink(1);
	}
}
