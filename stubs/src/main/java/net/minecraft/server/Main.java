package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Stand-in for the Minecraft server and the Fabric loader: loads the mods, starts a server with
 * an overworld and one player, and runs each line of standard input as a console command, one
 * server tick after each. It stops at the end of input.
 */
public class Main {
	private static boolean modsLoaded;

	public static void main(String[] args) throws Exception {
		loadMods();
		MinecraftServer server = new MinecraftServer(new HashMap<>());
		server.overworld().addFreshEntity(new ServerPlayer(server.overworld()));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null;) {
			if (!line.isBlank())
				server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
			server.tickServer();
		}
		server.saveEverything();
	}

	/**
	 * Runs, once per process, the "main" and then the "client" entrypoints of every
	 * fabric.mod.json on the classpath.
	 */
	public static synchronized void loadMods() throws Exception {
		if (modsLoaded)
			return;
		modsLoaded = true;
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json")))
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		// Client entrypoints run here as well, in the same process, whereas Fabric runs them only
		// in a client environment.
		for (String entrypoint : List.of("main", "client"))
			for (JsonObject mod : mods) {
				JsonArray classes = mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint);
				for (JsonElement className : classes == null ? new JsonArray() : classes) {
					// Each entry must be a plain class name string here, whereas Fabric also
					// accepts objects that name an adapter and a value.
					Object instance = Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
					if (instance instanceof ModInitializer initializer)
						initializer.onInitialize();
					else
						((ClientModInitializer) instance).onInitializeClient();
				}
			}
	}
}
