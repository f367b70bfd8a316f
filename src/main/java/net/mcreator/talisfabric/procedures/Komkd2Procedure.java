package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sets the world variable kg_number to 0 and marks the world data dirty so clients receive the
 * reset.
 */
public class Komkd2Procedure {
	public static void execute(LevelAccessor world) {
		TalisFabricModVariables.WorldVariables.get(world).kg_number = 0;
		TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
