package n1;
/** = androidx.compose.ui.graphics.ImageBitmap */
public interface c2_2 extends ImageBitmap {
}
