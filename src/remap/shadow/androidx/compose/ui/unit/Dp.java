package androidx.compose.ui.unit;
/** javac's view of androidx.compose.ui.unit.Dp (a value class): the members the Java calls by their obfuscated names. */
public final class Dp {
    private Dp() {}
    public static float constructor(float value) { throw null; } // constructor-impl
    public static float n(float value) { throw null; } // constructor-impl
}
