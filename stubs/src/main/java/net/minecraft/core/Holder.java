package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/**
 * Stand-in for Minecraft's Holder: a value, with its registry key where it has one.
 */
public record Holder<T>(T value, ResourceKey<T> key) {
	public static <T> Holder<T> direct(T value) {
		return new Holder<>(value, null);
	}

	public boolean is(ResourceKey<T> key) {
		return key.equals(this.key);
	}
}
