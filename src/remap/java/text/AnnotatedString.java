package text;
/** = androidx.compose.ui.text.AnnotatedString */
public class AnnotatedString {
    protected AnnotatedString() {}
}
