/*
 * b blends two ARGB colors by ratio, where 0 gives color1 and 1 gives color2.
 */
package androidx.core.graphics;
/** = androidx.core.graphics.ColorUtils */
public final class a_2 {
    private a_2() {}
    public static int b(int color1, int color2, float ratio) { throw null; } // blendARGB
}
