package app.bitmap;
/** = androidx.compose.ui.res.PainterResources_androidKt (the search field's name; members under their real names) */
public final class PainterResources {
    private PainterResources() {}
    public static painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
