package net.minecraft.world.entity;

/**
 * Stand-in for Minecraft's EquipmentSlot; the stand-in ticks inventory items with no slot.
 */
public enum EquipmentSlot {
}
