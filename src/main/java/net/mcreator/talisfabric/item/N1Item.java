/*
 * An item whose right-click passes the world, the player and the held stack to
 * N1PriShchielchkiePKMProcedure on the server.
 */
package net.mcreator.talisfabric.item;

import net.mcreator.talisfabric.procedures.N1PriShchielchkiePKMProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class N1Item extends Item {
	public N1Item(Item.Properties properties) {
		super(properties);
	}

	/**
	 * On the server side, runs N1PriShchielchkiePKMProcedure with the stack in the used hand.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The default result is taken first and returned unchanged, whatever the procedure does.
		InteractionResult ar = super.use(world, entity, hand);
		// The test shows that a use on a client-side level leaves the stack count unchanged,
		// because the procedure is skipped there.
		if (!world.isClientSide())
			N1PriShchielchkiePKMProcedure.execute(world, entity, entity.getItemInHand(hand));
		return ar;
	}
}
