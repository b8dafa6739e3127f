package grill24.magicmirror.fabric.mixin;

import grill24.magicmirror.MagicMirror;
import grill24.magicmirror.MagicMirrorDataComponents;
import grill24.magicmirror.item.DeathRecallMirrorItem;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Handles Death Recall Mirrors when a player dies and is respawned.
 *
 * <p>On respawn, {@code restoreFrom} copies state from the old {@link ServerPlayer} into the new
 * one. This mixin runs at the tail of that method on the new player.
 */
@Mixin(ServerPlayer.class)
public class ServerPlayerMixin {

	@Inject(method = "die", at = @At("HEAD"))
	private void magicmirrors$onDie(CallbackInfo ci) {
		ServerPlayer player = (ServerPlayer)(Object)this;
		// Runs before the inventory drops; with keepInventory nothing drops.
		if (!player.level().getGameRules().get(GameRules.KEEP_INVENTORY)) {
			var held = new java.util.ArrayList<ItemStack>();
			for (ItemStack stack : player.getInventory()) {
				if (stack.getItem() instanceof DeathRecallMirrorItem) {
					stack.set(MagicMirrorDataComponents.DEATH_RECALL_LOCATION, player.position());
					held.add(stack);
				}
			}
			held.forEach(player.getInventory()::removeItem);
			MagicMirror.PENDING_DEATH_RECALL_MIRRORS.put(player.getUUID(), held);
		}
	}

	/**
	 * Called at the tail of {@code restoreFrom} on the newly-created respawned player.
	 *
	 * <ul>
	 *   <li><b>Pending:</b> items stored in {@link MagicMirror#PENDING_DEATH_RECALL_MIRRORS}
	 *       for the old player are given back (or dropped if the inventory is full).</li>
	 *   <li><b>No destination:</b> after a keepInventory death, Death Recall Mirrors
	 *       without a destination are stamped with the died-at position.</li>
	 * </ul>
	 */
	@Inject(method = "restoreFrom", at = @At("TAIL"))
	private void magicmirrors$onRestoreFrom(ServerPlayer oldPlayer, boolean restoreAll, CallbackInfo ci) {
		ServerPlayer newPlayer = (ServerPlayer)(Object)this;

		// ── 1. Give back any pending Death Recall Mirrors ─────────────────────
		var pending = MagicMirror.PENDING_DEATH_RECALL_MIRRORS.remove(oldPlayer.getUUID());
		// The entry is removed rather than read, so held mirrors are given back only once; null
		// means nothing was held for the old player.
		if (pending != null) {
			for (var mirror : pending) {
				// When add cannot place the stack, what is left is dropped at the player instead
				// of being lost.
				if (!newPlayer.getInventory().add(mirror)) {
					newPlayer.drop(mirror, false);
				}
			}
		}

		// ── 2. Stamp un-stamped Death Recall Mirrors when the inventory was carried over
		//       (keepInventory; a full restore is an End exit).
		boolean keepInv = !restoreAll
				&& newPlayer.level().getGameRules().get(GameRules.KEEP_INVENTORY);
		if (keepInv) {
			// If no death location was recorded, the old player's position is used. A recorded
			// block at (10, 64, -3) becomes (10.5, 64.5, -2.5) at its centre.
			Vec3 diedPos = oldPlayer.getLastDeathLocation()
					.map(gp -> Vec3.atCenterOf(gp.pos()))
					.orElse(oldPlayer.position());

			for (int i = 0; i < newPlayer.getInventory().getContainerSize(); i++) {
				ItemStack stack = newPlayer.getInventory().getItem(i);
				// Mirrors that already carry a location keep it; only unset ones get the death
				// position.
				if (stack.getItem() instanceof DeathRecallMirrorItem
						&& !stack.has(MagicMirrorDataComponents.DEATH_RECALL_LOCATION)) {
					stack.set(MagicMirrorDataComponents.DEATH_RECALL_LOCATION, diedPos);
				}
			}
		}
	}
}
