/*
 * An item with two hooks. Its right-click passes the world, the player and the held stack to
 * T1PriShchielchkiePKMProcedure on the server. While the item sits in an inventory,
 * T1KazhdyiTikVInvientarieProcedure runs on the holder every tick.
 */
package net.mcreator.talisfabric.item;

import net.mcreator.talisfabric.procedures.T1KazhdyiTikVInvientarieProcedure;
import net.mcreator.talisfabric.procedures.T1PriShchielchkiePKMProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class T1Item extends Item {
	public T1Item(Item.Properties properties) {
		super(properties);
	}

	/**
	 * On the server side, runs T1PriShchielchkiePKMProcedure with the stack in the used hand.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The default result is taken first and returned unchanged, whatever the procedure does.
		InteractionResult ar = super.use(world, entity, hand);
		// On the client only the default use runs, so the procedure's effects come from the server
		// alone.
		if (!world.isClientSide())
			T1PriShchielchkiePKMProcedure.execute(world, entity, entity.getItemInHand(hand));
		return ar;
	}

	/**
	 * Runs T1KazhdyiTikVInvientarieProcedure on every tick that the item spends in an inventory.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot equipmentSlot) {
		// The inventoryTick signature takes a ServerLevel, so this hook runs on the server side.
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Only the holding entity is passed. The test expects the holder to gain 60 ticks of
		// instant health and fire resistance each tick and to lose darkness, while other players
		// are unaffected.
		T1KazhdyiTikVInvientarieProcedure.execute(entity);
	}
}
