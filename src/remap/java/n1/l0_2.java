/*
 * Turns an Android Bitmap into the c2_2 image type that k1_2.a draws into.
 */
package n1;
/** = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt */
public final class l0_2 {
    private l0_2() {}
    public static c2_2 c(android.graphics.Bitmap bitmap) { throw null; } // asImageBitmap
}
