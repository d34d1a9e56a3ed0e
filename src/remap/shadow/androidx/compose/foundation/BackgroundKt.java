/*
 * Gives javac static background calls on a Modifier that take either a brush or a color packed
 * into a long, and return androidx.compose.ui.e_2. Forms ending in mask and marker follow Kotlin's
 * default-argument convention: bit i of mask makes value parameter i, not counting the receiver,
 * take its default, and marker is null.
 */
package androidx.compose.foundation;
/** javac-only shadow of androidx.compose.foundation.BackgroundKt with the obfuscated names the Java uses */
public final class BackgroundKt {
    private BackgroundKt() {}
    /**
     * For example, with the brush given and both shape and alpha left to defaults, mask is 2 + 4 =
     * 6.
     */
    public static androidx.compose.ui.e_2 background$default(androidx.compose.ui.Modifier modifier, n1.g1_2 brush, androidx.compose.ui.graphics.Shape shape, float alpha, int mask, Object marker) { throw null; }
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, n1.g1_2 brush, androidx.compose.ui.graphics.Shape shape, float alpha, int mask, Object marker) { throw null; } // background$default
    public static androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) { throw null; } // background-bw27NRU
    /**
     * With the color given and the default shape, mask is 2.
     */
    public static androidx.compose.ui.e_2 d(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { throw null; } // background-bw27NRU$default
}
