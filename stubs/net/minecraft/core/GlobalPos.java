// Stand-in; a codec here is a class.
package net.minecraft.core;
public record GlobalPos(String dimension, BlockPos pos) {
	public static final Class<GlobalPos> CODEC = GlobalPos.class;
	public static GlobalPos of(String d, BlockPos p) { return new GlobalPos(d, p); }
}
