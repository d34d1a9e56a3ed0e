/*
 * Window insets: c gives the top inset in pixels for a given density, and the companion a anchors
 * the inset factories.
 */
package c0;
/** = androidx.compose.foundation.layout.WindowInsets */
public interface u0_2 {
    a_2 a = null;                                  // Companion
    int c(v2.d_2 density); // getTop

    /** = androidx.compose.foundation.layout.WindowInsets$Companion */
    final class a_2 {
        private a_2() {}
    }
}
