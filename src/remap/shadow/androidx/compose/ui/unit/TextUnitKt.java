package androidx.compose.ui.unit;
/** javac-only shadow of androidx.compose.ui.unit.TextUnitKt: its real members and the obfuscated names the Java uses. */
public final class TextUnitKt {
    private TextUnitKt() {}
    public static long getSp(int value) { throw null; }
    public static long getSp(float value) { throw null; }
    public static long getSp(double value) { throw null; }
    public static long h(int value) { throw null; } // getSp(int)
}
