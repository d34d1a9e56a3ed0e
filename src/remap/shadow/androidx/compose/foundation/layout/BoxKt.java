package androidx.compose.foundation.layout;
/** javac-only shadow of androidx.compose.foundation.layout.BoxKt with the obfuscated names the Java uses */
public final class BoxKt {
    private BoxKt() {}
    public static a2.d0_2 g(h1.Alignment alignment, boolean propagateMinConstraints, u0.Composer composer, int changed) { throw null; } // rememberBoxMeasurePolicy
}
