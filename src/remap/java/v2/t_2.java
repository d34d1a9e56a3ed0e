/*
 * Opaque, non-instantiable type with no members at all.
 */
package v2;
/** = androidx.compose.ui.unit.LayoutDirection */
public final class t_2 {
    private t_2() {}
}
