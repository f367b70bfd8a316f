package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;

/**
 * Stand-in for Minecraft's CommandSourceStack: who runs a command, and in which level.
 */
public class CommandSourceStack {
	private final ServerLevel level;

	public CommandSourceStack(ServerLevel level) {
		this.level = level;
	}

	public ServerLevel getLevel() {
		return level;
	}
}
