/*
 * Rounds a double to a long and a float to an int, so 2.5 becomes 3 and -2.5 becomes -2.
 */
package dc;
/** = kotlin.math.MathKt */
public final class a_2 {
    private a_2() {}
    public static long c(double x) { throw null; } // roundToLong
    public static int d(float x) { throw null; }   // roundToInt
}
