package graphics;
/** = androidx.compose.ui.graphics.ImageBitmap */
public interface ImageBitmap extends androidx.compose.ui.graphics.ImageBitmap {
}
