// Stand-in.
package net.minecraft.world.phys;
public record Vec3(double x, double y, double z) {
	public static Vec3 atCenterOf(net.minecraft.core.BlockPos p) { return new Vec3(p.x() + .5, p.y() + .5, p.z() + .5); }
}
