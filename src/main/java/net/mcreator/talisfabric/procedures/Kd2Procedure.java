/*
 * While the map-wide kd flag is set, jumping players who have Unluck and carry a netherite sword,
 * netherite axe, mace, trident or the T_1 item are treated as stuck in a block, which scales their
 * motion by 0.25 horizontally and 0.05 vertically and so damps the jump. KdProcedure sets kd and
 * grants the Unluck, so the two work together.
 */
package net.mcreator.talisfabric.procedures;

import net.mcreator.talisfabric.event.LivingEntityEvents;
import net.mcreator.talisfabric.init.TalisFabricModItems;
import net.mcreator.talisfabric.network.TalisFabricModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Kd2Procedure {
	public static boolean eventResult = true;

	/**
	 * Each instance adds another jump listener, so the class is constructed only once, from
	 * TalisFabricModProcedures.load.
	 */
	public Kd2Procedure() {
		LivingEntityEvents.ENTITY_JUMP.register(entity -> execute(entity.level(), entity));
	}

	/**
	 * Called on every living entity jump; only players pass the instanceof checks below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			if (TalisFabricModVariables.MapVariables.get(world).kd) {
				if (hasItemInInventory(entity, new ItemStack(Items.NETHERITE_SWORD))) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.UNLUCK)) {
						entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		}
		// Checks for each item run independently, so carrying several listed items makes several
		// calls with identical arguments.
		if (entity instanceof Player) {
			if (TalisFabricModVariables.MapVariables.get(world).kd) {
				if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.UNLUCK))
						&& (hasItemInInventory(entity, new ItemStack(Items.TRIDENT)) || hasItemInInventory(entity, new ItemStack(TalisFabricModItems.T_1)))) {
					entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
				}
			}
		}
		if (entity instanceof Player) {
			if (TalisFabricModVariables.MapVariables.get(world).kd) {
				if (hasItemInInventory(entity, new ItemStack(Items.NETHERITE_AXE))) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.UNLUCK)) {
						entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		}
		if (entity instanceof Player) {
			if (TalisFabricModVariables.MapVariables.get(world).kd) {
				if (hasItemInInventory(entity, new ItemStack(Items.MACE))) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.UNLUCK)) {
						entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
					}
				}
			}
		}
	}

	/**
	 * Scans the whole player inventory for any non-empty stack of the same item, ignoring count
	 * and components; non-players yield false.
	 */
	static boolean hasItemInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
