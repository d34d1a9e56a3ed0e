/*
 * Embeds an Android View in a composition: factory creates the view, and update applies state to
 * it after recomposition.
 */
package androidx.compose.ui.viewinterop;
/** = androidx.compose.ui.viewinterop.AndroidView_androidKt */
public final class f_2 {
    private f_2() {}
    public static void b(ac.Function1 factory, androidx.compose.ui.Modifier modifier, ac.Function1 update, u0.Composer composer, int changed, int defaults) { throw null; } // AndroidView
}
