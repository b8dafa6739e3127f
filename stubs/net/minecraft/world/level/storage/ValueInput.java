// Stand-in.
package net.minecraft.world.level.storage;
public class ValueInput extends java.util.HashMap<String, Object> {
	/**
	 * Type mismatch throws, not empty.
	 */
	public <T> java.util.Optional<T> read(String key, Class<T> codec) { return java.util.Optional.ofNullable(codec.cast(get(key))); }
}
