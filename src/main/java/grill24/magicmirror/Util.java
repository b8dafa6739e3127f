package grill24.magicmirror;

/** Helpers the mod shares. */
public final class Util {
	/** Returns the id {@code magicmirrors:<path>}. */
	public static String id(String path) {
		return MagicMirror.MOD_ID + ":" + path;
	}
}
