/*
 * A plain item with no behaviour beyond Item's; its properties come from the caller.
 */
package net.mcreator.talisfabric.item;

import net.minecraft.world.item.Item;

public class XItem extends Item {
	public XItem(Item.Properties properties) {
		super(properties);
	}
}
