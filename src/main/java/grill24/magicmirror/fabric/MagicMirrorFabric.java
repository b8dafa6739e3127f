/*
 * Sets up the mod when the Fabric loader starts it. Config is read first, then five mirror items,
 * three data component types and one creative tab go into the game's built-in registries under ids
 * built by Util.id. The items, components and tab come ready-made from shared classes, so this
 * class only gives each one its id. Last, a listener is hooked to the end of every server tick and
 * hands each online player to MirrorTickHandler.
 */
package grill24.magicmirror.fabric;

import grill24.magicmirror.MagicMirror;
import grill24.magicmirror.MagicMirrorCreativeTabs;
import grill24.magicmirror.MagicMirrorDataComponents;
import grill24.magicmirror.MagicMirrorItems;
import grill24.magicmirror.Util;
import grill24.magicmirror.handler.MirrorTickHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Fabric entry point. Registers all content using the Fabric {@code Registry.register} API.
 */
public class MagicMirrorFabric implements ModInitializer {

    /** Called by Fabric Loader during mod initialisation. */
    @Override
    public void onInitialize() {
        MagicMirror.LOGGER.info("Magic Mirror initializing on Fabric");

        // Load config before registering content
        FabricConfig.load();

        // Register items
        Registry.register(BuiltInRegistries.ITEM, Util.id("magic_mirror"), MagicMirrorItems.MAGIC_MIRROR);
        Registry.register(BuiltInRegistries.ITEM, Util.id("round_trip_magic_mirror"), MagicMirrorItems.ROUND_TRIP_MAGIC_MIRROR);
        Registry.register(BuiltInRegistries.ITEM, Util.id("death_recall_mirror"), MagicMirrorItems.DEATH_RECALL_MIRROR);
        Registry.register(BuiltInRegistries.ITEM, Util.id("portal_recall_mirror"), MagicMirrorItems.PORTAL_RECALL_MIRROR);
        Registry.register(BuiltInRegistries.ITEM, Util.id("end_recall_mirror"), MagicMirrorItems.END_RECALL_MIRROR);

        // Register data component types
		Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
                Util.id("magic_mirror_destination"),
				MagicMirrorDataComponents.MAGIC_MIRROR_DESTINATION);
		// Each component type needs its own id, because one id can name only one entry in a
		// registry.
		Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
                Util.id("round_trip_origin"),
				MagicMirrorDataComponents.ROUND_TRIP_ORIGIN);
		Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
                Util.id("death_recall_location"),
				MagicMirrorDataComponents.DEATH_RECALL_LOCATION);

        // Register creative tab
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, Util.id("mirror_tab"), MagicMirrorCreativeTabs.MIRROR_TAB);

        // Per-tick mirror destination cache — fires once per server tick per player
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The player list is fetched again on every tick, so only players online at that tick
            // are handled.
            for (var player : server.getPlayerList().getPlayers()) {
                MirrorTickHandler.tickMirrorDestinationCache(player);
            }
        });
    }
}
