/*
 * Strikes every player in the world, the user included, with generic damage of 4 plus
 * yron_karatel, then gives the item a 2400-tick cooldown without consuming it. The user's XP level
 * is reset to 12, and twelve nested server tasks lower it by one every 200 ticks. Each level
 * stands for 200 of the cooldown ticks, so the level reaches 0 as the item becomes usable again.
 */
package net.mcreator.talisfabric.procedures;

import java.util.ArrayList;

import net.mcreator.talisfabric.TalisFabricMod;
import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T1PriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Clamps the current level to 0 so that the later +12 yields exactly 12.
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(-1000);
		// Iterates over a copy of the player list, so damage that changes the list mid-loop cannot
		// disturb the iteration.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// hurtServer needs a ServerLevel, so players whose level is not one are skipped.
			if (entityiterator.level() instanceof ServerLevel _level) {
				// The amount is read from the world variables for each player; with yron_karatel
				// 2, each player takes 6 health points.
				entityiterator.hurtServer(_level, new DamageSource(world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.GENERIC)),
						(float) (4 + TalisFabricModVariables.WorldVariables.get(world).yron_karatel));
			}
		}
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 2400);
		// XP levels act as a visible countdown, lowered by one every step below
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(12);
		// Tasks nest, so each 200-tick delay starts when the previous task runs: 12 × 200 = 2400,
		// the cooldown length.
		TalisFabricMod.queueServerWork(200, () -> {
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(-1);
			TalisFabricMod.queueServerWork(200, () -> {
				if (entity instanceof Player _player)
					_player.giveExperienceLevels(-1);
				TalisFabricMod.queueServerWork(200, () -> {
					if (entity instanceof Player _player)
						_player.giveExperienceLevels(-1);
					TalisFabricMod.queueServerWork(200, () -> {
						if (entity instanceof Player _player)
							_player.giveExperienceLevels(-1);
						TalisFabricMod.queueServerWork(200, () -> {
							if (entity instanceof Player _player)
								_player.giveExperienceLevels(-1);
							TalisFabricMod.queueServerWork(200, () -> {
								if (entity instanceof Player _player)
									_player.giveExperienceLevels(-1);
								TalisFabricMod.queueServerWork(200, () -> {
									if (entity instanceof Player _player)
										_player.giveExperienceLevels(-1);
									TalisFabricMod.queueServerWork(200, () -> {
										if (entity instanceof Player _player)
											_player.giveExperienceLevels(-1);
										TalisFabricMod.queueServerWork(200, () -> {
											if (entity instanceof Player _player)
												_player.giveExperienceLevels(-1);
											TalisFabricMod.queueServerWork(200, () -> {
												if (entity instanceof Player _player)
													_player.giveExperienceLevels(-1);
												TalisFabricMod.queueServerWork(200, () -> {
													if (entity instanceof Player _player)
														_player.giveExperienceLevels(-1);
													TalisFabricMod.queueServerWork(200, () -> {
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
			});
		});
	}
}
