/*
 * Holds this app's C2D_MESSAGE permission name as a constant.
 */
package tips.routes.peakvisor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "tips.routes.peakvisor.permission.C2D_MESSAGE";
    }
}
