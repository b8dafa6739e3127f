package grill24.magicmirror.handler;

import java.util.*;

import net.minecraft.core.GlobalPos;

/** Where each player last arrived through a portal. */
public final class PortalPositionTracker {
	private static final Map<UUID, GlobalPos> LAST_ARRIVALS = new HashMap<>();

	/** Records the player's arrival. */
	public static void recordPortalArrival(UUID player, GlobalPos arrival) {
		LAST_ARRIVALS.put(player, arrival);
	}

	/** The player's last arrival, or null. */
	public static GlobalPos getLastPortalArrival(UUID player) {
		return LAST_ARRIVALS.get(player);
	}
}
