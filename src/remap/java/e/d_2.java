/*
 * Sets a composable as an activity's content, optionally under a parent composition; mask marks
 * which arguments take their defaults.
 */
package e;
/** = androidx.activity.compose.ComponentActivityKt */
public final class d_2 {
    private d_2() {}
    public static void b(androidx.activity.ComponentActivity activity, androidx.compose.runtime.CompositionContext parent,
            kotlin.jvm.functions.Function2 content, int mask, Object marker) { throw null; } // setContent$default
}
