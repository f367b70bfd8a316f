/*
 * Appends the nine mod items to the vanilla Combat creative tab, in the listed order, whenever its
 * contents are built. The lambda reads the item fields only when the tab fills, so
 * TalisFabricModItems.load must have run by then.
 */
package net.mcreator.talisfabric.init;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.world.item.CreativeModeTabs;

public class TalisFabricModTabs {
	public static void load() {
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(tabData -> {
			tabData.accept(TalisFabricModItems.X);
			tabData.accept(TalisFabricModItems.X_2);
			tabData.accept(TalisFabricModItems.X_3);
			tabData.accept(TalisFabricModItems.N_1);
			tabData.accept(TalisFabricModItems.N_2);
			tabData.accept(TalisFabricModItems.T_1);
			tabData.accept(TalisFabricModItems.T_2);
			tabData.accept(TalisFabricModItems.T_3);
			tabData.accept(TalisFabricModItems.T_4);
		});
	}
}
