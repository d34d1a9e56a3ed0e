/*
 * Builds packed text sizes from an int or a double, and k packs a unit type with a float. b checks
 * a value before arithmetic. All bodies throw.
 */
package v2;
/** = androidx.compose.ui.unit.TextUnitKt */
public final class w_2 {
    private w_2() {}
    public static long f(double value) { throw null; }       // getSp
    public static long h(int value) { throw null; }          // getSp
    public static void b(long value) { throw null; }         // checkArithmetic--R2X_6o
    public static long k(long unitType, float v) { throw null; } // pack
}
