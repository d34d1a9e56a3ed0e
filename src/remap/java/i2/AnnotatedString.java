package i2;
/** alias of i2.d_2 = androidx.compose.ui.text.AnnotatedString (d_2 extends it) */
public class AnnotatedString extends text.AnnotatedString {
    public AnnotatedString(String text, java.util.List spanStyles, java.util.List paragraphStyles, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
    AnnotatedString() {}
}
