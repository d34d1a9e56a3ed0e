package androidx.compose.material3;
/** javac's view of androidx.compose.material3.IconKt: the members the Java calls by their obfuscated names. */
public final class IconKt {
    private IconKt() {}
    public static void b(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; } // Icon (a painter)
}
