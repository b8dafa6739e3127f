// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
/**
 * Equal by item and components; vanilla stacks compare by identity.
 */
public record ItemStack(Item getItem, Map<DataComponentType<?>, Object> components) {
	public ItemStack(Item item) { this(item, new HashMap<>()); }
	public boolean has(DataComponentType<?> t) { return components.containsKey(t); }
	public <T> T get(DataComponentType<T> t) { return (T) components.get(t); }
	public <T> void set(DataComponentType<T> t, T v) { components.put(t, v); }
}
