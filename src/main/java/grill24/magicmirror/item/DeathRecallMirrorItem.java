package grill24.magicmirror.item;

import net.minecraft.world.item.Item;

/** The Death Recall Mirror. */
public class DeathRecallMirrorItem extends Item {
}
