/*
 * Keeps one portal arrival per player UUID in a static map; a new record replaces the old one, and
 * an unknown player gives null.
 */
package grill24.magicmirror.handler;

import java.util.*;

import net.minecraft.core.GlobalPos;

/** Where each player last arrived through a portal. */
public final class PortalPositionTracker {
	private static final Map<UUID, GlobalPos> LAST_ARRIVALS = new HashMap<>();

	public static void recordPortalArrival(UUID player, GlobalPos arrival) {
		LAST_ARRIVALS.put(player, arrival);
	}

	public static GlobalPos getLastPortalArrival(UUID player) {
		return LAST_ARRIVALS.get(player);
	}
}
