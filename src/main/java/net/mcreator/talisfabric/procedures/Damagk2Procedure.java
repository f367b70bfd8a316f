/*
 * Lowers the world variable yron_karatel by 2 while it is above 0 and marks the world data dirty
 * so the change is synced; for example 8 becomes 6.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Damagk2Procedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).yron_karatel > 0) {
			TalisFabricModVariables.WorldVariables.get(world).yron_karatel = TalisFabricModVariables.WorldVariables.get(world).yron_karatel - 2;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
