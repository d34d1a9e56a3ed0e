package n1;
/** = androidx.compose.ui.graphics.ColorKt */
public final class s1_2 {
    private s1_2() {}
    public static long d(long color) { throw null; }   // Color
}
