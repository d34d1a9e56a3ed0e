/*
 * Keyboard options for text input; the Companion in field e returns the shared default from a().
 */
package j0;
/** = androidx.compose.foundation.text.KeyboardOptions */
public final class z_2 {
    private z_2() {}
    public static final a_2 e = null;   // Companion

    /** = androidx.compose.foundation.text.KeyboardOptions$Companion */
    public static final class a_2 {
        private a_2() {}
        public final z_2 a() { throw null; }   // getDefault
    }
}
