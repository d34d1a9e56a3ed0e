/*
 * Holds top app bar defaults behind the instance field a; its d method builds b4_2 colours from
 * five packed colour longs, with the defaults mask choosing library values.
 */
package s0;
/** = androidx.compose.material3.TopAppBarDefaults */
public final class c4_2 {
    private c4_2() {}
    public static final c4_2 a = null;   // INSTANCE
    public static final int b = 0;       // $stable
    // topAppBarColors-zjMxDiM
    public final b4_2 d(long containerColor, long scrolledContainerColor, long navigationIconContentColor, long titleContentColor,
            long actionIconContentColor, u0.Composer composer, int changed, int defaults) { throw null; }
}
