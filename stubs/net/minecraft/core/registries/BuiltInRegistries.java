// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.*;
/**
 * These start empty; vanilla's hold the game's own entries.
 */
public interface BuiltInRegistries {
	Registry<Item> ITEM = new Registry<>();
	Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>();
	Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
