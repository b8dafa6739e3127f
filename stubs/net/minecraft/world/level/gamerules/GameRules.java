// Stand-in.
package net.minecraft.world.level.gamerules;
public class GameRules extends java.util.HashSet<String> {
	public static final String KEEP_INVENTORY = "keepInventory";
	/**
	 * Unadded rules false, ignoring defaults.
	 */
	public boolean get(String rule) { return contains(rule); }
}
