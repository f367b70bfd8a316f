/*
 * A plain item with no behaviour beyond Item's; its properties come from the caller.
 */
package net.mcreator.talisfabric.item;

import net.minecraft.world.item.Item;

public class T4Item extends Item {
	public T4Item(Item.Properties properties) {
		super(properties);
	}
}
