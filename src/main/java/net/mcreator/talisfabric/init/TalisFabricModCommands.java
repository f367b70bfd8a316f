/*
 * Listens for Fabric's command registration event so DamagkaretelCommand adds its commands
 * whenever the dispatcher is built; load must run before that event fires.
 */
package net.mcreator.talisfabric.init;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.mcreator.talisfabric.command.DamagkaretelCommand;

public class TalisFabricModCommands {
	public static void load() {
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> DamagkaretelCommand.register(dispatcher, commandBuildContext, environment));
	}
}
