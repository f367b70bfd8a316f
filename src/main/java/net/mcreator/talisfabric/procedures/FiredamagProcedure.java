/*
 * Raises yron_fire by 2 while it is below 6 and marks the world data for sync; from 0, repeated
 * calls give 2, 4, 6, then no change.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class FiredamagProcedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).yron_fire < 6) {
			TalisFabricModVariables.WorldVariables.get(world).yron_fire = TalisFabricModVariables.WorldVariables.get(world).yron_fire + 2;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
