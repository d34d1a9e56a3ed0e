package material;
/** = androidx.compose.material3.SurfaceKt (the search field's name) */
public final class Surfaces {
    private Surfaces() {}
    // Surface-T9BRK9s
    public static void surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
