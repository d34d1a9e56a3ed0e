/*
 * Both methods take the same modifier but return Function3 from different packages, functions and
 * function. Choose the one whose result type the caller expects.
 */
package measure;
/** = androidx.compose.ui.layout.LayoutKt */
public final class LayoutKt {
    private LayoutKt() {}
    public static functions.Function3 c(androidx.compose.ui.Modifier modifier) { throw null; } // modifierMaterializerOf
    public static function.Function3 modifierMaterializerOf(androidx.compose.ui.Modifier modifier) { throw null; }
}
