package grill24.magicmirror;

import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.phys.Vec3;

/** Where a mirror leads, a round trip began, a holder died. */
public final class MagicMirrorDataComponents {
	public static final DataComponentType<GlobalPos> MAGIC_MIRROR_DESTINATION = new DataComponentType<>();
	public static final DataComponentType<GlobalPos> ROUND_TRIP_ORIGIN = new DataComponentType<>();
	public static final DataComponentType<Vec3> DEATH_RECALL_LOCATION = new DataComponentType<>();
}
