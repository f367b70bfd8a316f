/*
 * Hooks LivingEntity's ground jump so that players and mobs alike, on either side, raise the mod's
 * jump event.
 */
package net.mcreator.talisfabric.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.mcreator.talisfabric.event.LivingEntityEvents;
import net.minecraft.world.entity.LivingEntity;

/**
 * Fires ENTITY_JUMP at the start of every jump.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
	/**
	 * A HEAD injection runs before the rest of jumpFromGround, so listeners see the entity before
	 * the jump is applied.
	 */
	@Inject(method = "jumpFromGround", at = @At("HEAD"))
	private void onJumpFromGround(CallbackInfo ci) {
		// The cast goes through Object because, at compile time, the mixin class is not a
		// LivingEntity.
		LivingEntityEvents.ENTITY_JUMP.invoker().onJump((LivingEntity) (Object) this);
	}
}
