/*
 * Lowers the world's prizrak value by 100 when it is above 300; from 600, three calls give 500,
 * 400 and 300, and a fourth does nothing.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Prizrak2Procedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).prizrak > 300) {
			TalisFabricModVariables.WorldVariables.get(world).prizrak = TalisFabricModVariables.WorldVariables.get(world).prizrak - 100;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
