package r1;
/** = androidx.compose.ui.graphics.vector.ImageVector */
public final class ImageVector {
    private ImageVector() {}
}
