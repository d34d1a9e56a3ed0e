package androidx.compose.ui.unit;
/** javac's view of androidx.compose.ui.unit.TextUnitKt: the members the Java calls by their obfuscated names. */
public final class TextUnitKt {
    private TextUnitKt() {}
    public static long h(int value) { throw null; } // getSp(int)
}
