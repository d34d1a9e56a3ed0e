/*
 * Exposes text field colours as packed longs through five final getters, plus a static copy helper
 * d; every body throws null. The class is left open with a protected constructor so it can be
 * subclassed. d takes 43 values after colors, and copy keeps a value from colors where its mask
 * bit is set. Keeping d21, parameter 32, sets mask1 bit 0.
 */
package s0;
/** = androidx.compose.material3.TextFieldColors (the colours its callers name by meaning) */
public class l3_2 {
    protected l3_2() {} // open for the search field's name (material.TextFieldColors)
    public final long f() { throw null; }   // getCursorColor
    public final long g() { throw null; }   // getDisabledTextColor
    public final long h() { throw null; }   // getErrorCursorColor
    public final long i() { throw null; }   // getFocusedContainerColor
    public final long j() { throw null; }   // getFocusedTextColor
    // copy-ejIjP34$default
    public static l3_2 d(l3_2 colors, long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            androidx.compose.foundation.text.selection.TextSelectionColors selectionColors, long d0, long d1, long d2, long d3, long d4, long d5, long d6, long d7, long d8, long d9, long d10, long d11, long d12, long d13, long d14, long d15, long d16, long d17, long d18, long d19, long d20, long d21, long d22, long d23, long d24, long d25, long d26, long d27, long d28, long d29, long d30, long d31,
            int mask0, int mask1, Object marker) { throw null; }
}
