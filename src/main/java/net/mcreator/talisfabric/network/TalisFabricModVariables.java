/*
 * Holds the mod's persistent settings and keeps each client's copy in step with the server. Server
 * code changes the data it gets from get() and then calls markSyncDirty(). The end-of-tick hook
 * then sends a full snapshot from save() to the players concerned, and a player who joins gets
 * both snapshots straight away. On the client, handleData reads each snapshot into a static
 * clientVar, which get() returns for any world that is not a ServerLevel. Disk storage goes
 * through each SavedDataType codec, which reuses read and save, so the disk and network formats
 * are the same.
 */
package net.mcreator.talisfabric.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * The mod's saved variables: WorldVariables for each level and MapVariables once for the server,
 * kept in the overworld. Both are synced to the client, where get() returns the received copy.
 */
public class TalisFabricModVariables {
	public static void init() {
		// Registers the payload for server-to-client play so that the sends below can encode it
		// with STREAM_CODEC.
		PayloadTypeRegistry.playS2C().register(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC);
		// A player who joins a level gets both copies at once.
		ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
			if (entity instanceof ServerPlayer player) {
				// Each message carries a fresh tag, so the snapshot is taken at send time.
				// MapVariables.get returns the overworld copy whatever level the player loaded
				// into.
				ServerPlayNetworking.send(player, new SavedDataSyncMessage(SavedDataSyncMessage.MAP, MapVariables.get(level).save(new CompoundTag())));
				ServerPlayNetworking.send(player, new SavedDataSyncMessage(SavedDataSyncMessage.WORLD, WorldVariables.get(level).save(new CompoundTag())));
			}
		});
		// Data marked by markSyncDirty() go out once, at the end of the tick.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Every level is checked because each dimension has its own WorldVariables and its own
			// flag. A change reaches only the players in that level.
			for (ServerLevel level : server.getAllLevels()) {
				WorldVariables worldVariables = WorldVariables.get(level);
				if (worldVariables.syncDirty) {
					// The flag is cleared before sending, so several markSyncDirty calls in one
					// tick still send one message per player.
					worldVariables.syncDirty = false;
					for (ServerPlayer player : level.players())
						ServerPlayNetworking.send(player, new SavedDataSyncMessage(SavedDataSyncMessage.WORLD, worldVariables.save(new CompoundTag())));
				}
			}
			// MapVariables is one object for the whole server, so it is sent once to every player
			// rather than once per level.
			MapVariables mapVariables = MapVariables.get(server.overworld());
			if (mapVariables.syncDirty) {
				mapVariables.syncDirty = false;
				for (ServerPlayer player : server.getPlayerList().getPlayers())
					ServerPlayNetworking.send(player, new SavedDataSyncMessage(SavedDataSyncMessage.MAP, mapVariables.save(new CompoundTag())));
			}
		});
	}

	public static class WorldVariables extends SavedData {
		/**
		 * The id names the storage entry. The constructor reference gives a fresh object with
		 * field defaults when nothing is stored, and the codec maps the stored tag through read
		 * and save.
		 */
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>("talis_fabric_worldvars", WorldVariables::new, CompoundTag.CODEC.xmap(tag -> {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}, data -> data.save(new CompoundTag())));
		/**
		 * Returned by get for any world that is not a ServerLevel, and overwritten by each WORLD
		 * message, so every client level shares this one copy.
		 */
		static WorldVariables clientVar = new WorldVariables();
		/**
		 * Neither saved nor sent. markSyncDirty sets it and the tick hook clears it.
		 */
		boolean syncDirty;
		public double yron_karatel = 0;
		public double yron_fire = 0;
		/**
		 * These defaults match the fallbacks in read. A fresh object and one read from a tag
		 * missing the keys therefore hold the same values.
		 */
		public double kg_number = 100;
		public double podsvet = 300;
		public double prizrak = 300;

		public void read(CompoundTag nbt) {
			// getDoubleOr returns the given default when the key is absent, so a tag without some
			// keys still loads, with those fields at their defaults.
			yron_karatel = nbt.getDoubleOr("yron_karatel", 0);
			yron_fire = nbt.getDoubleOr("yron_fire", 0);
			kg_number = nbt.getDoubleOr("kg_number", 100);
			podsvet = nbt.getDoubleOr("podsvet", 300);
			prizrak = nbt.getDoubleOr("prizrak", 300);
		}

		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("yron_karatel", yron_karatel);
			nbt.putDouble("yron_fire", yron_fire);
			nbt.putDouble("kg_number", kg_number);
			nbt.putDouble("podsvet", podsvet);
			nbt.putDouble("prizrak", prizrak);
			return nbt;
		}

		/**
		 * Marks the data for saving and for the sync at the end of this tick.
		 */
		public void markSyncDirty() {
			// setDirty alone only gets the data written at the next save. syncDirty is what makes
			// the tick hook send it.
			setDirty();
			syncDirty = true;
		}

		public static WorldVariables get(LevelAccessor world) {
			// Each server level has its own stored copy, created on the first request. Any other
			// world, such as a client level, gets the single static client copy.
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(TYPE);
			return clientVar;
		}
	}

	public static class MapVariables extends SavedData {
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>("talis_fabric_mapvars", MapVariables::new, CompoundTag.CODEC.xmap(tag -> {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}, data -> data.save(new CompoundTag())));
		/**
		 * Returned by get for any world that is not a ServerLevel, and overwritten by each MAP
		 * message.
		 */
		static MapVariables clientVar = new MapVariables();
		boolean syncDirty;
		public boolean kd = false;
		public boolean Ves = false;

		public void read(CompoundTag nbt) {
			// A missing key reads as false, the same as the field defaults.
			kd = nbt.getBooleanOr("kd", false);
			Ves = nbt.getBooleanOr("Ves", false);
		}

		public CompoundTag save(CompoundTag nbt) {
			nbt.putBoolean("kd", kd);
			nbt.putBoolean("Ves", Ves);
			return nbt;
		}

		/**
		 * Marks the data for saving and for the sync at the end of this tick.
		 */
		public void markSyncDirty() {
			// setDirty alone only gets the data written at the next save. syncDirty is what makes
			// the tick hook send it.
			setDirty();
			syncDirty = true;
		}

		/**
		 * One copy for the whole server, whichever level asks.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
			return clientVar;
		}
	}

	/**
	 * Carries a saved copy of MapVariables or of WorldVariables to the client.
	 */
	public record SavedDataSyncMessage(int dataType, CompoundTag data) implements CustomPacketPayload {
		/**
		 * Tells handleData which object to read into. Any value other than MAP is read as WORLD.
		 */
		static final int MAP = 0;
		static final int WORLD = 1;
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("talis_fabric", "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
			// The int goes before the tag and is read back in the same order. The whole state
			// travels in each message, not just what changed.
			buffer.writeInt(message.dataType);
			buffer.writeNbt(message.data);
		}, buffer -> new SavedDataSyncMessage(buffer.readInt(), buffer.readNbt()));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Keeps the received data as the client's copy.
		 */
		public static void handleData(SavedDataSyncMessage message, ClientPlayNetworking.Context context) {
			if (message.dataType == MAP)
				MapVariables.clientVar.read(message.data);
			else
				WorldVariables.clientVar.read(message.data);
		}
	}
}
