package net.minecraft.world.level.saveddata;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

/**
 * Stand-in for Minecraft's SavedDataType: the id, the constructor of fresh data and the codec.
 */
public record SavedDataType<T extends SavedData>(String id, Supplier<T> constructor, Codec<T> codec) {
}
