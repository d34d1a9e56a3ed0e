/*
 * Converts an Android Bitmap into the Compose ImageBitmap type so composables can draw it.
 */
package graphics;
/** = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt */
public final class TextureFactory {
    private TextureFactory() {}
    public static ImageBitmap createTexture(android.graphics.Bitmap bitmap) { throw null; } // asImageBitmap
}
