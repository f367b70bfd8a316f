/*
 * Gives every player in the world glowing for podsvet ticks and gives the user speed for the same
 * time, then sets a 1600-tick cooldown without consuming the item. The user's XP level is reset to
 * 8, and eight nested server tasks lower it by one every 200 ticks until it reaches 0 as the
 * cooldown ends. The glow length is shared world state, which the podsvet procedures step by 100.
 */
package net.mcreator.talisfabric.procedures;

import java.util.ArrayList;

import net.mcreator.talisfabric.TalisFabricMod;
import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T3PriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Clamps the level to 0 so that the later +8 yields exactly 8.
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(-1000);
		// Copying the list keeps the loop independent of changes to the player list while it runs.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// The cast drops any fraction; with podsvet 600, each player glows for 600 ticks,
			// which is 30 seconds.
			if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, (int) TalisFabricModVariables.WorldVariables.get(world).podsvet, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, (int) TalisFabricModVariables.WorldVariables.get(world).podsvet, 0, true, false));
		}
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 1600);
		// XP levels act as a visible countdown, lowered by one every step below
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(8);
		// Nested queuing makes the delays cumulative: step n runs n × 200 ticks after use, so the
		// eighth runs at 1600.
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
	}
}
