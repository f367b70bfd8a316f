package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Stand-in for Minecraft's Items: the vanilla items that the mod uses, and item registration.
 */
public class Items {
	/**
	 * Plain Item instances here, where Minecraft builds the mace and trident from their own item
	 * classes.
	 */
	public static final Item NETHERITE_SWORD = registerItem("netherite_sword");
	public static final Item NETHERITE_AXE = registerItem("netherite_axe");
	public static final Item MACE = registerItem("mace");
	public static final Item TRIDENT = registerItem("trident");

	private static Item registerItem(String name) {
		return registerItem(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)), Item::new);
	}

	public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, ? extends Item> factory) {
		return Registry.register(BuiltInRegistries.ITEM, key.location(), factory.apply(new Item.Properties()));
	}
}
