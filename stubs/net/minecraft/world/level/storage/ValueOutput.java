// Stand-in.
package net.minecraft.world.level.storage;
public class ValueOutput extends ValueInput {
	/**
	 * Codec ignored; value stored raw.
	 */
	public <T> void store(String key, Class<T> codec, T value) { put(key, value); }
}
