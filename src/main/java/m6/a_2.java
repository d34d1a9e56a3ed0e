package m6;

/**
 * The app's colour holder under its obfuscated name, with the one colour the pro screen's lifetime
 * button reads: its label's colour on the accent-filled button (white, a guess from that use).
 */
public final class a_2 {
    private static final long M = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);

    private a_2() {
    }

    public static long M() {
        return M;
    }
}
