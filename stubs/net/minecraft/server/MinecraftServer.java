// Stand-in.
package net.minecraft.server;
import net.minecraft.server.level.ServerPlayer;
public record MinecraftServer(net.minecraft.core.GlobalPos getWorldSpawn, PlayerList getPlayerList) {
	public record PlayerList(java.util.List<ServerPlayer> getPlayers) {}
	/**
	 * Only runs end-tick listeners; vanilla ticks the whole game.
	 */
	public void tickServer() { net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.forEach(l -> l.accept(this)); }
}
