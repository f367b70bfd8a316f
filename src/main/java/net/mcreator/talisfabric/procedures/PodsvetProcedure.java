/*
 * Raises the world's podsvet value by 100 while it is below 600; for example, 500 becomes 600,
 * after which further calls do nothing.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PodsvetProcedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).podsvet < 600) {
			TalisFabricModVariables.WorldVariables.get(world).podsvet = TalisFabricModVariables.WorldVariables.get(world).podsvet + 100;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
