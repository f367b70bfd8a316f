package net.minecraft.server;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Stand-in for Minecraft's MinecraftServer: one overworld kept in the given save, its players,
 * the commands and the tick.
 */
public class MinecraftServer {
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public MinecraftServer(Map<String, Object> save) {
		overworld = new ServerLevel(this, new DimensionDataStorage(save));
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public Iterable<ServerLevel> getAllLevels() {
		return List.of(overworld);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(overworld);
	}

	/**
	 * Ticks every item in the players' inventories, then fires END_SERVER_TICK.
	 */
	public void tickServer() {
		// Ticks nothing but inventory items and fires no START_SERVER_TICK, unlike Minecraft's
		// full server tick.
		for (ServerPlayer player : overworld.players())
			for (ItemStack stack : List.copyOf(player.getInventory().items))
				if (!stack.isEmpty())
					stack.getItem().inventoryTick(stack, overworld, player, null);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public void saveEverything() {
		overworld.getDataStorage().saveAndJoin();
	}
}
