/*
 * Font family base type, returned by l_2.a.
 */
package n2;
/** = androidx.compose.ui.text.font.FontFamily */
public abstract class k_2 {
    private k_2() {}
}
