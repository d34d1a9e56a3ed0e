package material;
/** = androidx.compose.material3.IconKt (the search field's name) */
public final class Icons {
    private Icons() {}
    // Icon-ww6aTOc (Painter form)
    public static void icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
