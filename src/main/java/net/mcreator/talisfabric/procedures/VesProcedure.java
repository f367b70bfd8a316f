/*
 * Hooks the jump event when an instance is constructed. On each jump it checks the shared Ves flag
 * and the jumper's inventory.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.event.LivingEntityEvents;
import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * While the map-wide Ves flag is set, damps the jump of a player who carries a mace, the heavy
 * weapon, as Kd2Procedure does.
 */
public class VesProcedure {
	public VesProcedure() {
		// Each construction registers one more listener. The level is taken from the jumping
		// entity, so the flag comes from client or server data depending on the side.
		LivingEntityEvents.ENTITY_JUMP.register(entity -> execute(entity.level(), entity));
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Sets the entity's stuck speed multiplier to this vector, the DAMPED value the tests
		// compare with. It applies only when the flag is on and a mace is found.
		if (TalisFabricModVariables.MapVariables.get(world).Ves && Kd2Procedure.hasItemInInventory(entity, new ItemStack(Items.MACE)))
			entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
	}
}
