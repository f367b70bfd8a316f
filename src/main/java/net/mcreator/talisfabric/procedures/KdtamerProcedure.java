package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Adds 100 to kg_number while it is below 600 and marks the world data for sync; 100 climbs to 600
 * in five calls, then stays.
 */
public class KdtamerProcedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).kg_number < 600) {
			TalisFabricModVariables.WorldVariables.get(world).kg_number = TalisFabricModVariables.WorldVariables.get(world).kg_number + 100;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
