/*
 * Sets the Ves flag in the map variables to false, then marks them dirty so the change is synced.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Rodves2Procedure {
	public static void execute(LevelAccessor world) {
		TalisFabricModVariables.MapVariables.get(world).Ves = false;
		TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
	}
}
