package i2;
/** alias of i2.h0_2 = androidx.compose.ui.text.TextStyle (h0_2 extends it) */
public class TextStyle extends androidx.compose.ui.text.TextStyle {
    TextStyle() {}
}
