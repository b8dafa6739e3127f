// Stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;
public class ServerPlayer {
	public GlobalPos respawnPosition;
	Vec3 position = new Vec3(0, 0, 0);
	Inventory inventory = new Inventory();
	UUID uuid = UUID.randomUUID();
	ServerLevel level;
	public ServerPlayer(ServerLevel level) { this.level = level; }
	public UUID getUUID() { return uuid; }
	public ServerLevel level() { return level; }
	public Vec3 position() { return position; }
	public BlockPos blockPosition() { return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z())); }
	public Inventory getInventory() { return inventory; }
	public GlobalPos getRespawnPosition() { return respawnPosition; }
	GlobalPos lastDeath;
	/**
	 * Only records where the player died; vanilla's die takes a damage source and can drop items.
	 */
	public void die() { lastDeath = GlobalPos.of(level.dimension(), blockPosition()); }
	public Optional<GlobalPos> getLastDeathLocation() { return Optional.ofNullable(lastDeath); }
	public void drop(ItemStack stack, boolean throwRandomly) {}
	/**
	 * Copies nothing here, unlike vanilla.
	 */
	public void restoreFrom(ServerPlayer oldPlayer, boolean restoreAll) {}
	public ServerPlayer teleport(TeleportTransition transition) {
		ServerLevel from = level;
		level = transition.newLevel();
		position = transition.position();
		if (level != from) triggerDimensionChangeTriggers(from);
		return this;
	}
	private void triggerDimensionChangeTriggers(ServerLevel from) {}
	/**
	 * Writes nothing here; vanilla saves the player's data.
	 */
	public void addAdditionalSaveData(ValueOutput output) {}
	public void readAdditionalSaveData(ValueInput input) {}
	public static class Inventory extends ArrayList<ItemStack> {
		public int getContainerSize() { return size(); }
		public ItemStack getItem(int slot) { return get(slot); }
		public void removeItem(ItemStack stack) { remove(stack); }
	}
}
