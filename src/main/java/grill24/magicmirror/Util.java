package grill24.magicmirror;

/** Helpers the mod shares. */
public final class Util {
	public static String id(String path) {
		return MagicMirror.MOD_ID + ":" + path;
	}
}
