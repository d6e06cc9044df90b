/*
 * Exposes one permission name as a constant, Manifest.permission.C2D_MESSAGE, for this package's
 * code.
 */
package cytavio.iptvchannels.iptvplayerlatino.iptvlatino;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "iptvlinksm3u.iptvchannels.iptvplayerlatino.permission.C2D_MESSAGE";
    }
}
