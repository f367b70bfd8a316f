/*
 * Lowers the world's podsvet value by 100 when it is above 300; for example, 400 becomes 300, and
 * after that further calls change nothing.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Podsvet2Procedure {
	public static void execute(LevelAccessor world) {
		if (TalisFabricModVariables.WorldVariables.get(world).podsvet > 300) {
			TalisFabricModVariables.WorldVariables.get(world).podsvet = TalisFabricModVariables.WorldVariables.get(world).podsvet - 100;
			TalisFabricModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
