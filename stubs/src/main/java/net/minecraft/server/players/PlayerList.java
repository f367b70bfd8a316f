package net.minecraft.server.players;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Stand-in for Minecraft's PlayerList: the server's players; a broadcast message prints on the
 * console.
 */
public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return server.overworld().players();
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		// overlay is ignored here, whereas in Minecraft it puts the text on the action bar.
		System.out.println(message.getString());
	}
}
