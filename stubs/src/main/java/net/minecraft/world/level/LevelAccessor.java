package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for Minecraft's LevelAccessor.
 */
public interface LevelAccessor {
	RegistryAccess registryAccess();

	List<? extends Player> players();
}
