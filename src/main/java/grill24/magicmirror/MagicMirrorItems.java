/*
 * Holds the five mirror item instances, created once when the class loads; MirrorTickHandler tells
 * mirrors apart by comparing a stack's item to these fields with ==.
 */
package grill24.magicmirror;

import grill24.magicmirror.item.DeathRecallMirrorItem;

import net.minecraft.world.item.Item;

/** The five mirrors. */
public final class MagicMirrorItems {
	public static final Item MAGIC_MIRROR = new Item();
	public static final Item ROUND_TRIP_MAGIC_MIRROR = new Item();
	public static final DeathRecallMirrorItem DEATH_RECALL_MIRROR = new DeathRecallMirrorItem();
	public static final Item PORTAL_RECALL_MIRROR = new Item();
	public static final Item END_RECALL_MIRROR = new Item();
}
