/*
 * Reads key-value settings from magicmirrors.properties in the config directory into one shared
 * Properties object, which holds nothing until load runs.
 */
package grill24.magicmirror.fabric;

import java.io.*;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/** The mod's config, {@code magicmirrors.properties} in Fabric's config folder. */
public final class FabricConfig {
    public static final Properties PROPERTIES = new Properties();

    public static void load() {
        // A missing or unreadable file throws IOException, which is caught and ignored, so
        // PROPERTIES keeps what it held.
        try (Reader reader = new FileReader(FabricLoader.getInstance().getConfigDir().resolve("magicmirrors.properties").toFile())) {
            PROPERTIES.load(reader);
        } catch (IOException e) {
        }
    }
}
