package net.fabricmc.fabric.api.creativetab.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * Stand-in for Fabric API's CreativeModeTabEvents: one event per tab, fired with the tab's
 * output when the tab's contents are built.
 */
public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

	public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return EVENTS.computeIfAbsent(tab, key -> EventFactory.createArrayBacked(ModifyOutput.class, callbacks -> output -> {
			for (ModifyOutput callback : callbacks)
				callback.modifyOutput(output);
		}));
	}

	@FunctionalInterface
	public interface ModifyOutput {
		/**
		 * Gets a plain Consumer of items here, where Fabric passes a richer entries object.
		 */
		void modifyOutput(Consumer<Item> output);
	}
}
