package i2;
/** = androidx.compose.ui.text.AnnotatedString (also the text.AnnotatedString of the other generation's names) */
public final class d_2 extends AnnotatedString {
    private d_2() {}
    public final d_2 m(d_2 other) { throw null; }   // plus

    /** = androidx.compose.ui.text.AnnotatedString$Builder */
    public static final class a_2 {
        public a_2(int capacity, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
        public final void h(String text) { throw null; }   // append
        public final void i() { throw null; }              // pop
        public final int l(a0_2 style) { throw null; }     // pushStyle
        public final d_2 m() { throw null; }               // toAnnotatedString
    }
}
