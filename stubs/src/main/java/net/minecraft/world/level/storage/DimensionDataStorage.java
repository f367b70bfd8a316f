package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Stand-in for Minecraft's DimensionDataStorage: SavedData by id, read from the save through its
 * codec, and written back there when dirty.
 */
public class DimensionDataStorage {
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();
	private final Map<String, Object> save;

	public DimensionDataStorage(Map<String, Object> save) {
		this.save = save;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, key -> save.containsKey(type.id()) ? type.codec().decode(save.get(type.id())) : type.constructor().get());
	}

	public void saveAndJoin() {
		cache.forEach((type, data) -> {
			if (data.isDirty()) {
				// Writes into the map given at construction, not to files on disk as Minecraft
				// does.
				save.put(type.id(), encode(type, data));
				data.setDirty(false);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static <T extends SavedData> Object encode(SavedDataType<T> type, SavedData data) {
		return type.codec().encode((T) data);
	}
}
