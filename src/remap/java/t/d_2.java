/*
 * Declares three visibility animation signatures that throw null. All three share visible,
 * modifier, enter, exit, label and the content lambda. e and d add a leading scope of type c0.m0_2
 * or c0.h_2, so the caller's scope type picks the form, while f takes no scope.
 */
package t;
/** = androidx.compose.animation.AnimatedVisibilityKt */
public final class d_2 {
    private d_2() {}
    // RowScope.AnimatedVisibility
    public static void e(c0.m0_2 scope, boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.i_2 enter,
            androidx.compose.animation.k_2 exit, String label, kotlin.jvm.functions.Function3 content, u0.Composer composer, int changed, int defaults) { throw null; }
    // ColumnScope.AnimatedVisibility
    public static void d(c0.h_2 scope, boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.i_2 enter,
            androidx.compose.animation.k_2 exit, String label, kotlin.jvm.functions.Function3 content, u0.Composer composer, int changed, int defaults) { throw null; }
    // AnimatedVisibility
    public static void f(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.i_2 enter,
            androidx.compose.animation.k_2 exit, String label, kotlin.jvm.functions.Function3 content, u0.Composer composer, int changed, int defaults) { throw null; }
}
