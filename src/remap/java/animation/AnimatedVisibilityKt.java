/*
 * Shows or hides content inside a ColumnScope, applying enter and exit transitions as visible
 * changes. changed and defaults carry Compose's argument bookkeeping, and defaults marks the
 * parameters left at their defaults.
 */
package animation;
/** = androidx.compose.animation.AnimatedVisibilityKt */
public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {}
    // AnimatedVisibility (ColumnScope receiver)
    public static void d(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
