package graphics;
/** = androidx.compose.ui.graphics.ImageBitmap */
public interface ImageBitmap extends n1.c2_2 {
}
