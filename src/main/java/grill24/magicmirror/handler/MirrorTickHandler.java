/*
 * Writes into each inventory stack the position its mirror should lead to, taken from the player's
 * respawn point, a stored round-trip origin or the player's last portal arrival.
 */
package grill24.magicmirror.handler;

import static grill24.magicmirror.MagicMirrorDataComponents.*;
import static grill24.magicmirror.MagicMirrorItems.*;

import java.util.Objects;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** Keeps each mirror's destination in its data. */
public final class MirrorTickHandler {
	/** Sets each held mirror's destination, writing only on change. */
	public static void tickMirrorDestinationCache(ServerPlayer player) {
		// Falls back to the world spawn when the player has no respawn point set.
		GlobalPos home = Objects.requireNonNullElse(player.getRespawnPosition(), player.level().getServer().getWorldSpawn());
		for (ItemStack stack : player.getInventory()) {
			GlobalPos destination = stack.getItem() == MAGIC_MIRROR ? home
					: stack.getItem() == ROUND_TRIP_MAGIC_MIRROR ? Objects.requireNonNullElse(stack.get(ROUND_TRIP_ORIGIN), home)
					: stack.getItem() == PORTAL_RECALL_MIRROR ? PortalPositionTracker.getLastPortalArrival(player.getUUID()) : null;
			// A null destination, as for End Recall Mirrors or before any portal arrival, leaves
			// the stored value as it was.
			if (destination != null && !destination.equals(stack.get(MAGIC_MIRROR_DESTINATION))) {
				stack.set(MAGIC_MIRROR_DESTINATION, destination);
			}
		}
	}
}
