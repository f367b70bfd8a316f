package net.minecraft.world.item;

/**
 * Stand-in for Minecraft's CreativeModeTab; its contents are built through Fabric's
 * CreativeModeTabEvents.
 */
public class CreativeModeTab {
}
