package grill24.magicmirror;

import java.util.*;

import net.minecraft.world.item.ItemStack;

import org.slf4j.*;

/** The mod id, logger, and Death Recall Mirrors held from death to respawn. */
public final class MagicMirror {
	public static final String MOD_ID = "magicmirrors";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static final Map<UUID, List<ItemStack>> PENDING_DEATH_RECALL_MIRRORS = new HashMap<>();
}
