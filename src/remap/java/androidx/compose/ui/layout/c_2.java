/*
 * Attaches a callback that receives the element's layout coordinates once its global position is
 * known.
 */
package androidx.compose.ui.layout;
/** = androidx.compose.ui.layout.OnGloballyPositionedModifierKt */
public final class c_2 {
    private c_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onGloballyPositioned) { throw null; } // onGloballyPositioned
}
