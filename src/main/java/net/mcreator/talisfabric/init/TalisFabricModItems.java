/*
 * Creates and registers the mod's nine items under the talis_fabric namespace and keeps each
 * instance in a public static field for other code, such as the creative tab listing, to
 * reference. The fields stay null until load runs, so load must come before anything reads them.
 */
package net.mcreator.talisfabric.init;

import java.util.function.Function;

import net.mcreator.talisfabric.item.N1Item;
import net.mcreator.talisfabric.item.N2Item;
import net.mcreator.talisfabric.item.T1Item;
import net.mcreator.talisfabric.item.T2Item;
import net.mcreator.talisfabric.item.T3Item;
import net.mcreator.talisfabric.item.T4Item;
import net.mcreator.talisfabric.item.X2Item;
import net.mcreator.talisfabric.item.X3Item;
import net.mcreator.talisfabric.item.XItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class TalisFabricModItems {
	public static Item X;
	public static Item X_2;
	public static Item X_3;
	public static Item N_1;
	public static Item N_2;
	public static Item T_1;
	public static Item T_2;
	public static Item T_3;
	public static Item T_4;

	public static void load() {
		X = register("x", XItem::new);
		X_2 = register("x_2", X2Item::new);
		X_3 = register("x_3", X3Item::new);
		N_1 = register("n_1", N1Item::new);
		N_2 = register("n_2", N2Item::new);
		T_1 = register("t_1", T1Item::new);
		T_2 = register("t_2", T2Item::new);
		T_3 = register("t_3", T3Item::new);
		T_4 = register("t_4", T4Item::new);
	}

	/**
	 * Builds the key talis_fabric:<name>, for example talis_fabric:x_2, and lets
	 * Items.registerItem construct the item from the given factory and register it; the cast
	 * returns it as the caller's item type.
	 */
	private static <I extends Item> I register(String name, Function<Item.Properties, ? extends I> supplier) {
		return (I) Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("talis_fabric", name)), supplier);
	}
}
