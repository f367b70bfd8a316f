/*
 * Sets every player in the world on fire, the user included, for 4 plus yron_fire seconds, then
 * gives the item a 2000-tick cooldown. No item is consumed. The user's XP level is reset to 10,
 * and ten nested server tasks lower it by one every 200 ticks, so it reaches 0 as the cooldown
 * ends.
 */
package net.mcreator.talisfabric.procedures;

import java.util.ArrayList;

import net.mcreator.talisfabric.TalisFabricMod;
import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T2PriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Clamps the level to 0 so that the later +10 yields exactly 10.
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(-1000);
		// Loops over a copy of the player list, so changes to the list during the loop don't
		// affect the iteration.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// yron_fire 2 gives 6 seconds of burning; the cast drops any fraction.
			entityiterator.igniteForSeconds((int) (4 + TalisFabricModVariables.WorldVariables.get(world).yron_fire));
		}
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 2000);
		// XP levels act as a visible countdown, lowered by one every step below
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(10);
		// Each nested task is queued when its parent runs, so the delays add up: 10 × 200 = 2000,
		// matching the cooldown.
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
	}
}
