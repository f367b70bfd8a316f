/*
 * Sets the Ves flag in the map variables to true, then marks them dirty so the change is synced.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RodvesProcedure {
	public static void execute(LevelAccessor world) {
		TalisFabricModVariables.MapVariables.get(world).Ves = true;
		TalisFabricModVariables.MapVariables.get(world).markSyncDirty();
	}
}
