// Stand-in.
package net.minecraft.world.item;
public record CreativeModeTab(java.util.function.Supplier<ItemStack> icon, java.util.List<Item> displayItems) {}
