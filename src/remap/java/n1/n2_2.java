/*
 * Path effect whose companion makes a dash pattern from alternating on and off lengths plus a
 * phase, for use with k2_2.w. For example, intervals {10, 5} draw 10 pixels, skip 5, and repeat.
 */
package n1;
/** = androidx.compose.ui.graphics.PathEffect */
public interface n2_2 {
    a_3 a = null; // Companion

    /** = androidx.compose.ui.graphics.PathEffect$Companion */
    final class a_3 {
        private a_3() {}
        public n2_2 a(float[] intervals, float phase) { throw null; } // dashPathEffect
    }
}
