// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;
public interface ValueInput extends java.util.Map<String, Object> {
	default <T> java.util.Optional<T> read(String key, Class<T> codec) { return java.util.Optional.ofNullable(codec.cast(get(key))); }
}
