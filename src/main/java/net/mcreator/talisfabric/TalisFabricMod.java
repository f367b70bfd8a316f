/*
 * Sets up the mod when it loads and runs a small delayed-task queue on the server thread.
 * onInitialize loads the effects, items, tabs, procedures and commands, then attaches
 * tickWorkQueue to the end of every server tick. The hook is registered before
 * TalisFabricModVariables.init adds its own. queueServerWork is the only way into the static
 * workQueue, and each tick end counts every entry down by one and runs the entries that are due.
 */
package net.mcreator.talisfabric;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.talisfabric.init.TalisFabricModCommands;
import net.mcreator.talisfabric.init.TalisFabricModItems;
import net.mcreator.talisfabric.init.TalisFabricModMobEffects;
import net.mcreator.talisfabric.init.TalisFabricModProcedures;
import net.mcreator.talisfabric.init.TalisFabricModTabs;
import net.mcreator.talisfabric.network.TalisFabricModVariables;

/**
 * The mod's main entrypoint, named in fabric.mod.json.
 */
public class TalisFabricMod implements ModInitializer {
	/**
	 * Each entry pairs an action with the ticks it has left. A concurrent queue lets entries be
	 * added while a tick is iterating over it.
	 */
	private static final Queue<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	@Override
	public void onInitialize() {
		// Items load before the tabs and procedures that read their fields.
		TalisFabricModMobEffects.load();
		TalisFabricModItems.load();
		TalisFabricModTabs.load();
		TalisFabricModProcedures.load();
		TalisFabricModCommands.load();
		// The work queue runs before the variables sync, so values that queued work changes go
		// out in the same tick.
		ServerTickEvents.END_SERVER_TICK.register(server -> tickWorkQueue());
		TalisFabricModVariables.init();
	}

	/**
	 * Runs the action at the end of the server tick in which its count, lowered by one each tick,
	 * reaches 0 or less. A delay of 0 or less runs at the next tick end.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is stored as given, with no check on its range. A count of 0 and a count of -5
		// both run at the next tick end, because the test is for values of 0 or less.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Due actions run after the count-down, so work that they queue waits its own full delay.
	 */
	private static void tickWorkQueue() {
		List<Runnable> actions = new ArrayList<>();
		for (Iterator<Map.Entry<Runnable, Integer>> iterator = workQueue.iterator(); iterator.hasNext();) {
			Map.Entry<Runnable, Integer> work = iterator.next();
			// Example: an entry queued with 20 holds 19 after the first tick end and reaches 0 at
			// the twentieth, when it runs. An entry queued with -5 drops to -6 and runs at once.
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0) {
				actions.add(work.getKey());
				// Removing the entry through the iterator drops it from the queue, so an action
				// runs only once.
				iterator.remove();
			}
		}
		actions.forEach(Runnable::run);
	}
}
