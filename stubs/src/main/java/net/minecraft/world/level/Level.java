package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for Minecraft's Level. A plain Level is the client's level, which in the stand-in
 * tracks no players.
 */
public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final RegistryAccess registryAccess = new RegistryAccess();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	@Override
	public List<? extends Player> players() {
		// Always empty here, whereas Minecraft's levels list their players.
		return List.of();
	}
}
