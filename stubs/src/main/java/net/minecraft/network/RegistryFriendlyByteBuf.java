package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.nbt.CompoundTag;

/**
 * Stand-in for Minecraft's RegistryFriendlyByteBuf: a netty buffer with the reads and writes that
 * payload codecs use.
 */
public class RegistryFriendlyByteBuf {
	private final ByteBuf source = Unpooled.buffer();

	public void writeInt(int value) {
		source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public void writeNbt(CompoundTag tag) {
		tag.write(source);
	}

	public CompoundTag readNbt() {
		return CompoundTag.read(source);
	}
}
