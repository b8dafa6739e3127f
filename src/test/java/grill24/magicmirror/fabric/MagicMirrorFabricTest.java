package grill24.magicmirror.fabric;

import static grill24.magicmirror.MagicMirrorDataComponents.MAGIC_MIRROR_DESTINATION;
import static grill24.magicmirror.handler.PortalPositionTracker.getLastPortalArrival;
import static org.junit.Assert.*;

import architectury_inject_magicmirrors_common_d4ab3085dd924a0a957e59439eba0456_85d57f0ee1d109553fbafe63474b68c9faff6d2f2416ee4f13df52f984a979a7magicmirrorscommon1032612devjar.PlatformMethods;
import grill24.magicmirror.*;

import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.junit.Test;

/** The example: plays the host for a player, printing what the mod did and checking each job. */
public class MagicMirrorFabricTest {
	@Test
	public void playTheHost() throws Exception {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		assertEquals(List.of(5, 3, 1), List.of(BuiltInRegistries.ITEM.size(), BuiltInRegistries.DATA_COMPONENT_TYPE.size(), BuiltInRegistries.CREATIVE_MODE_TAB.size()));
		assertSame(MagicMirrorItems.DEATH_RECALL_MIRROR, BuiltInRegistries.ITEM.get(Util.id("death_recall_mirror")));
		assertEquals("fabric", PlatformMethods.getCurrentTarget());

		GlobalPos spawn = GlobalPos.of("minecraft:overworld", new BlockPos(0, 64, 0)), arrival = GlobalPos.of("minecraft:the_nether", new BlockPos(8, 70, -4));
		MinecraftServer server = new MinecraftServer(spawn, new MinecraftServer.PlayerList(new ArrayList<>()));
		ServerPlayer player = new ServerPlayer(new ServerLevel(server, "minecraft:overworld")), loaded = new ServerPlayer(player.level());
		server.getPlayerList().getPlayers().add(player);
		List<ItemStack> mirrors = MagicMirrorCreativeTabs.MIRROR_TAB.displayItems().stream().map(ItemStack::new).toList();
		player.getInventory().addAll(mirrors);
		player.teleport(new TeleportTransition(new ServerLevel(server, "minecraft:the_nether"), new Vec3(8.5, 70, -3.2)));
		server.tickServer();
		List<GlobalPos> destinations = mirrors.stream().map(stack -> stack.get(MAGIC_MIRROR_DESTINATION)).toList();
		System.out.println("Mirrors lead to " + destinations);
		assertEquals(Arrays.asList(spawn, spawn, null, arrival, null), destinations);

		ValueOutput saved = new ValueOutput();
		player.addAdditionalSaveData(saved);
		loaded.readAdditionalSaveData(saved);
		loaded.teleport(new TeleportTransition(loaded.level(), new Vec3(0, 0, 0)));
		System.out.println("Saved and loaded " + saved);
		assertEquals(arrival, getLastPortalArrival(loaded.getUUID()));
	}
}
