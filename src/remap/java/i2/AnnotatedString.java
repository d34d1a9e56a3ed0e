package i2;
/** alias of i2.d_2 = androidx.compose.ui.text.AnnotatedString (d_2 extends it) */
public class AnnotatedString extends text.AnnotatedString {
    AnnotatedString() {}
}
