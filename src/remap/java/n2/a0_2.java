/*
 * Font weight whose companion hands out the bold, medium and semi-bold weights. It extends
 * n2.FontWeight, so its results fit where either that type or the library FontWeight is expected.
 */
package n2;
/** = androidx.compose.ui.text.font.FontWeight */
public final class a0_2 extends FontWeight {
    private a0_2() {}
    public static final a_2 w = null;   // Companion

    /** = androidx.compose.ui.text.font.FontWeight$Companion */
    public static final class a_2 {
        private a_2() {}
        public final a0_2 a() { throw null; }   // getBold
        public final a0_2 c() { throw null; }   // getMedium
        public final a0_2 d() { throw null; }   // getSemiBold
    }
}
