package k1;
/** alias of k1.RotateKt = androidx.compose.ui.draw.RotateKt */
public final class l_2 {
    private l_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, float degrees) { throw null; } // rotate
}
