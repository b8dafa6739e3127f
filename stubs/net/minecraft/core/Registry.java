// Stand-in for Minecraft's Registry: values by their "namespace:path" id.
package net.minecraft.core;
public class Registry<T> extends java.util.HashMap<String, T> {
	public static <T> T register(Registry<? super T> registry, String id, T value) {
		if (registry.putIfAbsent(id, value) != null) throw new IllegalStateException(id);
		return value;
	}
}
