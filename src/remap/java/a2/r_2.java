/*
 * Static helpers over Compose layout coordinates: one finds the root coordinates, and two report
 * positions as packed longs, relative to the window or to the root.
 */
package a2;
/** = androidx.compose.ui.layout.LayoutCoordinatesKt */
public final class r_2 {
    private r_2() {}
    public static q_2 d(androidx.compose.ui.layout.LayoutCoordinates coordinates) { throw null; } // findRootCoordinates
    public static long e(androidx.compose.ui.layout.LayoutCoordinates coordinates) { throw null; } // positionInWindow
    public static long f(androidx.compose.ui.layout.LayoutCoordinates coordinates) { throw null; } // positionInRoot
}
