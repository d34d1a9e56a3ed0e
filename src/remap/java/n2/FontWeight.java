package n2;
/** alias of n2.a0_2 = androidx.compose.ui.text.font.FontWeight (a0_2 extends it) */
public class FontWeight extends androidx.compose.ui.text.font.FontWeight {
    FontWeight() {}
    public static final a0_2.a_2 w = null;   // Companion
}
