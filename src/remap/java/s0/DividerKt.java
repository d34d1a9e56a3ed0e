/*
 * Declares horizontal and vertical divider composables with identical parameters: modifier,
 * thickness in dp as a float, packed colour, composer, changed flags and defaults mask.
 */
package s0;
/** = androidx.compose.material3.DividerKt */
public final class DividerKt {
    private DividerKt() {}
    public static void a(androidx.compose.ui.Modifier modifier, float thickness, long color, u0.Composer composer, int changed, int defaults) { throw null; } // HorizontalDivider-9IZ8Weo
    public static void b(androidx.compose.ui.Modifier modifier, float thickness, long color, u0.Composer composer, int changed, int defaults) { throw null; } // VerticalDivider-9IZ8Weo
}
