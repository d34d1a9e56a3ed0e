/*
 * A one-colour brush extending g1_2, built from a packed long colour.
 */
package n1;
/** = androidx.compose.ui.graphics.SolidColor */
public final class f3_2 extends g1_2 {
    public f3_2(long value, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
}
