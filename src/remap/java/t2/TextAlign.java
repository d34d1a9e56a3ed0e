package t2;
/** alias of t2.j_2 (j_2 extends it) = androidx.compose.ui.text.style.TextAlign */
public class TextAlign {
    TextAlign() {}
    public static final j_2.a_2 b = null;              // Companion
    public static final j_2.a_2 Companion = null;
    public static j_2 h(int value) { throw null; } // box-impl
}
