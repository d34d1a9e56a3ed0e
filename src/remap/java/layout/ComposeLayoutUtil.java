package layout;
/** = androidx.compose.ui.layout.LayoutKt (the search field's name) */
public final class ComposeLayoutUtil {
    private ComposeLayoutUtil() {}
    public static function.Function3 materializerOf(androidx.compose.ui.Modifier modifier) { throw null; } // modifierMaterializerOf
}
