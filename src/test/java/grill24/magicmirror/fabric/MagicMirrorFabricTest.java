/*
 * Runs the mod's entrypoints and checks what they register, then ticks a server to check mirror
 * destinations, how portal arrivals are saved and loaded, and Death Recall Mirrors across death
 * and respawn.
 */
package grill24.magicmirror.fabric;

import static grill24.magicmirror.MagicMirrorDataComponents.*;
import static grill24.magicmirror.MagicMirrorItems.*;
import static grill24.magicmirror.handler.PortalPositionTracker.getLastPortalArrival;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.Assert.*;

import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.junit.Test;

/** The example: plays the host and checks each job. */
public class MagicMirrorFabricTest {
	@Test
	public void playTheHost() throws Exception {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		// The registries start empty, so the counts hold only this mod's entries: five items,
		// three component types and one tab.
		assertEquals(List.of(5, 3, 1, DEATH_RECALL_MIRROR), List.of(ITEM.size(), DATA_COMPONENT_TYPE.size(), CREATIVE_MODE_TAB.size(), ITEM.get("magicmirrors:death_recall_mirror")));

		GlobalPos spawn = GlobalPos.of("minecraft:overworld", new BlockPos(0, 64, 0)), home = GlobalPos.of("minecraft:overworld", new BlockPos(1, 2, 3));
		MinecraftServer server = new MinecraftServer(spawn, new MinecraftServer.PlayerList(new ArrayList<>()));
		ServerPlayer player = new ServerPlayer(new ServerLevel(server, "minecraft:overworld", new GameRules())), loaded = new ServerPlayer(player.level());
		server.getPlayerList().getPlayers().add(player);
		// These same stack objects go into the inventory, so later reads see what each tick wrote.
		List<ItemStack> mirrors = List.of(MAGIC_MIRROR, ROUND_TRIP_MAGIC_MIRROR, ROUND_TRIP_MAGIC_MIRROR, PORTAL_RECALL_MIRROR, END_RECALL_MIRROR, DEATH_RECALL_MIRROR).stream().map(ItemStack::new).toList();
		mirrors.get(2).set(ROUND_TRIP_ORIGIN, home);
		player.getInventory().addAll(mirrors);
		server.tickServer();
		// With no respawn point, the Magic Mirror and the Round Trip without an origin both get
		// spawn, the other Round Trip gets its origin, and Portal Recall stays null with no
		// arrival yet.
		assertEquals(Arrays.asList(spawn, spawn, home, null, null, null), mirrors.stream().map(stack -> stack.get(MAGIC_MIRROR_DESTINATION)).toList());
		ValueOutput saved = new ValueOutput();
		player.addAdditionalSaveData(saved);
		// Nothing is saved before any portal arrival.
		assertTrue(saved.isEmpty());

		player.respawnPosition = home;
		player.teleport(new TeleportTransition(new ServerLevel(server, "minecraft:the_nether", new GameRules()), new Vec3(8.5, 70, -3.2)));
		server.tickServer();
		// The arrival block floors (8.5, 70, -3.2) to (8, 70, -4).
		GlobalPos arrival = GlobalPos.of("minecraft:the_nether", new BlockPos(8, 70, -4));
		assertEquals(Arrays.asList(home, home, home, arrival, null, null), mirrors.stream().map(stack -> stack.get(MAGIC_MIRROR_DESTINATION)).toList());

		player.addAdditionalSaveData(saved);
		// loaded has its own random UUID, so the arrival can come only from the saved data, and
		// neither reading empty data nor a same-level teleport may replace it.
		loaded.readAdditionalSaveData(saved);
		loaded.readAdditionalSaveData(new ValueOutput());
		loaded.teleport(new TeleportTransition(loaded.level(), new Vec3(0, 0, 0)));
		assertEquals(arrival, getLastPortalArrival(loaded.getUUID()));

		ItemStack held = mirrors.get(5), fresh = new ItemStack(DEATH_RECALL_MIRROR);
		player.die();
		loaded.restoreFrom(player, false);
		loaded.getInventory().add(fresh);
		loaded.restoreFrom(player, true);
		// The restore with restoreAll set must leave fresh without a death location.
		assertFalse(fresh.has(DEATH_RECALL_LOCATION));
		loaded.level().getGameRules().add("keepInventory");
		loaded.restoreFrom(player, false);
		// held leaves the dead player and sits ahead of fresh in loaded's inventory with the exact
		// death position, while fresh, stamped only once keepInventory is on, gets the centre of
		// block (8, 70, -4), which is (8.5, 70.5, -3.5).
		assertEquals(List.of(false, List.of(held, fresh), new Vec3(8.5, 70, -3.2), new Vec3(8.5, 70.5, -3.5)), List.of(player.getInventory().contains(held), loaded.getInventory(), held.get(DEATH_RECALL_LOCATION), fresh.get(DEATH_RECALL_LOCATION)));
	}
}
