/*
 * Declares a jump event that other code can listen to. It uses Fabric's array-backed events, so
 * the invoker calls every registered listener in the order they were registered.
 */
package net.mcreator.talisfabric.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Living entity events that Fabric API lacks, fired by the mod's own mixins.
 */
public final class LivingEntityEvents {
	/**
	 * Fires when a living entity starts a jump, on both the client and the server.
	 */
	public static final Event<EntityJump> ENTITY_JUMP = EventFactory.createArrayBacked(EntityJump.class, callbacks -> entity -> {
		// With no listeners the loop has nothing to call, so firing the event does nothing.
		for (EntityJump callback : callbacks)
			callback.onJump(entity);
	});

	@FunctionalInterface
	public interface EntityJump {
		void onJump(LivingEntity entity);
	}
}
