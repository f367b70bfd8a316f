package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sets kg_number, which KdProcedure uses as its effect length in ticks, to 100 and marks the world
 * data for sync.
 */
public class KomkdProcedure {
	public static void execute(LevelAccessor world) {
		TalisFabricModVariables.WorldVariables.get(world).kg_number = 100;
		TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
