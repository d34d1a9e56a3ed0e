package dc;
/** = kotlin.math.MathKt */
public final class a_2 {
    private a_2() {}
    public static int d(float x) { throw null; }   // roundToInt
}
