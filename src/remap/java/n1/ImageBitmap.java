package n1;
/** alias of n1.c2_2 = androidx.compose.ui.graphics.ImageBitmap (c2_2 extends it) */
public interface ImageBitmap extends androidx.compose.ui.graphics.ImageBitmap {}
