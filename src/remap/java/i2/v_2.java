/*
 * Vertical placement of an inline placeholder, held as an int code; the Companion's f gives
 * text-bottom alignment.
 */
package i2;
/** = androidx.compose.ui.text.PlaceholderVerticalAlign */
public final class v_2 {
    private v_2() {}
    public static final a_2 a = null; // Companion
    /** = androidx.compose.ui.text.PlaceholderVerticalAlign$Companion */
    public static final class a_2 {
        private a_2() {}
        public final int f() { throw null; } // getTextBottom-J6kI3mc
    }
}
