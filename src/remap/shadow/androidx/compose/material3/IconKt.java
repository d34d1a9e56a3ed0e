package androidx.compose.material3;
/** javac-only shadow of androidx.compose.material3.IconKt with the obfuscated names the Java uses (the AR screen's tip label). */
public final class IconKt {
    private IconKt() {}
    // Icon-ww6aTOc (the Painter form) under its real name
    public static void Icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
    // Icon-ww6aTOc (the Painter form)
    public static void b(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
