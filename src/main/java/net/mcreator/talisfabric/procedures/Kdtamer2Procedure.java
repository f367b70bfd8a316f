package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Cuts the world variable kg_number by 100 only while it exceeds 100, then marks the world data
 * for sync; 600 falls step by step to 100 and stays.
 */
public class Kdtamer2Procedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).kg_number > 100) {
			TalisFabricModVariables.WorldVariables.get(world).kg_number = TalisFabricModVariables.WorldVariables.get(world).kg_number - 100;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
