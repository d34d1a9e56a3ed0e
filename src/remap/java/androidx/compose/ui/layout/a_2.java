/*
 * Tags a modifier with a layout id that a parent layout can look up; it returns a plain Modifier.
 */
package androidx.compose.ui.layout;
/** = androidx.compose.ui.layout.LayoutIdKt */
public final class a_2 {
    private a_2() {}
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, Object layoutId) { throw null; } // layoutId
}
