/*
 * Client entry point that, once the client starts, registers a receiver so each saved-data sync
 * packet from the server is passed to SavedDataSyncMessage.handleData.
 */
package net.mcreator.talisfabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.talisfabric.network.TalisFabricModVariables;

@Environment(EnvType.CLIENT)
public class TalisFabricModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(TalisFabricModVariables.SavedDataSyncMessage.TYPE,
				(payload, context) -> TalisFabricModVariables.SavedDataSyncMessage.handleData(payload, context));
	}
}
