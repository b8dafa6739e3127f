// Stand-in.
package net.minecraft.server.level;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.gamerules.GameRules;
public record ServerLevel(MinecraftServer getServer, String dimension, GameRules getGameRules) {}
