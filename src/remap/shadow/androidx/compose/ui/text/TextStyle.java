package androidx.compose.ui.text;
/**
 * javac's view of androidx.compose.ui.text.TextStyle, open so that i2.h0_2 (the same class) is its
 * subtype: calls with either form resolve.
 */
public class TextStyle {
    protected TextStyle() {}
}
