package net.minecraft.nbt;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;

/**
 * Stand-in for Minecraft's CompoundTag: named doubles and booleans, stored as a copy through
 * CODEC and written to a byte buffer for the network.
 */
public class CompoundTag {
	public static final Codec<CompoundTag> CODEC = new Codec<>() {
		public Object encode(CompoundTag tag) {
			return tag.copy();
		}

		public CompoundTag decode(Object stored) {
			return ((CompoundTag) stored).copy();
		}
	};
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	/**
	 * A key that holds a boolean gives the default here, whereas Minecraft stores booleans as
	 * bytes and reads them back as 0 or 1.
	 */
	public double getDoubleOr(String key, double defaultValue) {
		return tags.get(key) instanceof Double value ? value : defaultValue;
	}

	public boolean getBooleanOr(String key, boolean defaultValue) {
		return tags.get(key) instanceof Boolean value ? value : defaultValue;
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	/**
	 * Writes a count and then, for each entry, a length-prefixed UTF-8 name, a flag and the value,
	 * which is not Minecraft's NBT format.
	 */
	public void write(ByteBuf buffer) {
		buffer.writeInt(tags.size());
		tags.forEach((key, value) -> {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			buffer.writeInt(name.length);
			buffer.writeBytes(name);
			buffer.writeBoolean(value instanceof Double);
			if (value instanceof Double number)
				buffer.writeDouble(number);
			else
				buffer.writeBoolean((Boolean) value);
		});
	}

	public static CompoundTag read(ByteBuf buffer) {
		CompoundTag tag = new CompoundTag();
		for (int size = buffer.readInt(); size > 0; size--) {
			String key = buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString();
			tag.tags.put(key, buffer.readBoolean() ? (Object) buffer.readDouble() : (Object) buffer.readBoolean());
		}
		return tag;
	}
}
