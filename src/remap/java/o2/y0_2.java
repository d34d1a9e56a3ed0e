/*
 * Text-field visual transformation whose companion gives the one that shows the input unchanged.
 */
package o2;
/** = androidx.compose.ui.text.input.VisualTransformation */
public interface y0_2 {
    a_2 a = null;   // Companion

    /** = androidx.compose.ui.text.input.VisualTransformation$Companion */
    final class a_2 {
        private a_2() {}
        public y0_2 c() { throw null; }   // getNone
    }
}
