package grill24.magicmirror.fabric;

import net.fabricmc.api.ClientModInitializer;

/**
 * Fabric client-side entry point.
 * No client-only content needed currently.
 */
public class MagicMirrorFabricClient implements ClientModInitializer {

	/** Called by Fabric Loader on the client. */
	@Override
	public void onInitializeClient() {
		// No client-only registrations needed for mirrors.
	}
}
