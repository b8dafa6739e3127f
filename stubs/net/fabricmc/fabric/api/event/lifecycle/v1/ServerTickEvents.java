// Stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;
public interface ServerTickEvents {
	Event END_SERVER_TICK = new Event();
	class Event extends java.util.ArrayList<Consumer<MinecraftServer>> {
		/**
		 * Stored, never run; Fabric runs them.
		 */
		public void register(Consumer<MinecraftServer> listener) { add(listener); }
	}
}
