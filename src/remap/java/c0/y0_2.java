package c0;
/** = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt */
public final class y0_2 {
    private y0_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier) { throw null; } // captionBarPadding (a guess: the first name in the class's alphabetical order)
}
