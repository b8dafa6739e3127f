// Stand-in: values by "namespace:path" id.
package net.minecraft.core;
public class Registry<T> extends java.util.HashMap<String, T> {
	public static <T> T register(Registry<? super T> registry, String id, T value) { registry.put(id, value); return value; }
}
