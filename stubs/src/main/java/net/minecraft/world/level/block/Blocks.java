package net.minecraft.world.level.block;

/**
 * Stand-in for Minecraft's Blocks: the vanilla blocks that the mod uses.
 */
public class Blocks {
	public static final Block AIR = new Block();
}
