package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's Inventory: the player's stacks, the first of them in the main hand.
 */
public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();

	public boolean add(ItemStack stack) {
		return items.add(stack);
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		return items.stream().anyMatch(predicate);
	}

	public ItemStack getSelectedItem() {
		// Always the first stack, whereas Minecraft reads the selected hotbar slot.
		return items.isEmpty() ? ItemStack.EMPTY : items.get(0);
	}
}
