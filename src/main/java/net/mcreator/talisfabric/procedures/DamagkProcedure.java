/*
 * Raises yron_karatel by 2 while it is below 8, then marks the world data for sync; repeated calls
 * from 0 give 2, 4, 6, 8 and then stop.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DamagkProcedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).yron_karatel < 8) {
			TalisFabricModVariables.WorldVariables.get(world).yron_karatel = TalisFabricModVariables.WorldVariables.get(world).yron_karatel + 2;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
