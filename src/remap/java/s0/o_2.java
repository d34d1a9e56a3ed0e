/*
 * Declares the top app bar signature, whose body throws null. It takes a title slot, a modifier, a
 * navigation icon slot, a three-argument actions lambda, insets, b4_2 colours and a scroll
 * behaviour.
 */
package s0;
/** = androidx.compose.material3.AppBarKt */
public final class o_2 {
    private o_2() {}
    // TopAppBar (title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior)
    public static void c(ac.Function2 title, androidx.compose.ui.Modifier modifier, ac.Function2 navigationIcon, ac.Function3 actions,
            androidx.compose.foundation.layout.WindowInsets windowInsets, b4_2 colors,
            androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior, u0.Composer composer, int changed, int defaults) { throw null; }
}
