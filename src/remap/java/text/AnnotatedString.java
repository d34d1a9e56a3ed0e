/*
 * Annotated text type whose Builder declares append, push, pop and conversion, all throwing null.
 * A String argument picks the void append, the more specific overload.
 */
package text;
/** = androidx.compose.ui.text.AnnotatedString */
public class AnnotatedString {
    protected AnnotatedString() {}
    /** = androidx.compose.ui.text.AnnotatedString$Builder (members under their real names) */
    public static final class Builder {
        public Builder(int capacity, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
        public Builder append(CharSequence text) { throw null; }
        public final void append(String text) { throw null; }
        /**
         * The returned int is what pop takes, so each push is paired with a pop of that index
         * before toAnnotatedString.
         */
        public final int pushStyle(SpanStyle style) { throw null; }
        public final void pop(int index) { throw null; }
        public final AnnotatedString toAnnotatedString() { throw null; }
    }
}
