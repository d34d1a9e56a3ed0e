/*
 * Holds one aspectRatio factory in default form, where mask 2 gives the ratio but leaves
 * matchHeightConstraintsFirst at its default.
 */
package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.AspectRatioKt */
public final class c_2 {
    private c_2() {}
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) { throw null; } // aspectRatio$default
}
