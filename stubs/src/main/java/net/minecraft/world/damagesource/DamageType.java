package net.minecraft.world.damagesource;

/**
 * Stand-in for Minecraft's DamageType.
 */
public record DamageType(String msgId) {
}
