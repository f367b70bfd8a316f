/*
 * Raises the world's prizrak value by 100 while it is below 600; a value of 550 still passes the
 * check and becomes 650.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PrizrakProcedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).prizrak < 600) {
			TalisFabricModVariables.WorldVariables.get(world).prizrak = TalisFabricModVariables.WorldVariables.get(world).prizrak + 100;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
