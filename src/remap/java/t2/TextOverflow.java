package t2;
/** alias of t2.t_2 = androidx.compose.ui.text.style.TextOverflow */
public final class TextOverflow {
    private TextOverflow() {}
    public static final t_2.a_2 a = null;   // Companion
}
