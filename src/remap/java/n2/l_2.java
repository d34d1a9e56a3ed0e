/*
 * Combines any number of fonts into one font family of type k_2.
 */
package n2;
/** = androidx.compose.ui.text.font.FontFamilyKt */
public final class l_2 {
    private l_2() {}
    public static k_2 a(androidx.compose.ui.text.font.Font... fonts) { throw null; }   // FontFamily
}
