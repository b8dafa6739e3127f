package grill24.magicmirror.fabric.mixin;

import grill24.magicmirror.handler.PortalPositionTracker;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Injects into {@link ServerPlayer} to persist portal arrival positions across server restarts.
 *
 * <ul>
 *   <li>{@code teleport} — records where the player arrives in a new dimension.</li>
 *   <li>{@code addAdditionalSaveData} — writes the last portal arrival {@link GlobalPos} to
 *       player data under {@code "magicmirrors:last_portal_arrival"}.</li>
 *   <li>{@code readAdditionalSaveData} — restores the arrival position from player data on login.</li>
 * </ul>
 */
@Mixin(ServerPlayer.class)
public class ServerPlayerPortalMixin {

	/**
	 * Renaming this key drops stored arrivals from existing player saves.
	 */
	private static final String NBT_KEY = "magicmirrors:last_portal_arrival";

	// ── Dimension-change capture ──────────────────────────────────────────────

	@Inject(
		method = "teleport",
		at = @At(value = "INVOKE",
			target = "Lnet/minecraft/server/level/ServerPlayer;triggerDimensionChangeTriggers(Lnet/minecraft/server/level/ServerLevel;)V")
	)
	private void magicmirrors$onDimensionChange(TeleportTransition transition,
			CallbackInfoReturnable<ServerPlayer> cir) {
		ServerPlayer self = (ServerPlayer)(Object)this;
		// The dimension comes from the transition, and the block position from the player when the
		// injection point is reached. This only fires where teleport calls
		// triggerDimensionChangeTriggers, which same-dimension teleports do not reach.
		GlobalPos arrival = GlobalPos.of(transition.newLevel().dimension(), self.blockPosition());
		PortalPositionTracker.recordPortalArrival(self.getUUID(), arrival);
	}

	// ── NBT persistence ──────────────────────────────────────────────────────

	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void magicmirrors$onSave(ValueOutput output, CallbackInfo ci) {
		ServerPlayer self = (ServerPlayer)(Object)this;
		GlobalPos pos = PortalPositionTracker.getLastPortalArrival(self.getUUID());
		// When nothing is tracked, no key is written, so a later load leaves the tracker
		// untouched.
		if (pos != null) {
			output.store(NBT_KEY, GlobalPos.CODEC, pos);
		}
	}

	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void magicmirrors$onLoad(ValueInput input, CallbackInfo ci) {
		ServerPlayer self = (ServerPlayer)(Object)this;
		// A missing or undecodable key yields an empty result, and no arrival is recorded for this
		// player.
		input.read(NBT_KEY, GlobalPos.CODEC)
			.ifPresent(pos -> PortalPositionTracker.recordPortalArrival(self.getUUID(), pos));
	}
}
