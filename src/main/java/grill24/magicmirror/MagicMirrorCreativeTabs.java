/*
 * Defines one creative tab whose icon supplier builds a new MAGIC_MIRROR stack on each call, and
 * which lists all five mirror items.
 */
package grill24.magicmirror;

import static grill24.magicmirror.MagicMirrorItems.*;

import java.util.List;

import net.minecraft.world.item.*;

/** The mirrors' creative tab. */
public final class MagicMirrorCreativeTabs {
	public static final CreativeModeTab MIRROR_TAB = new CreativeModeTab(() -> new ItemStack(MAGIC_MIRROR),
			List.of(MAGIC_MIRROR, ROUND_TRIP_MAGIC_MIRROR, DEATH_RECALL_MIRROR, PORTAL_RECALL_MIRROR, END_RECALL_MIRROR));
}
