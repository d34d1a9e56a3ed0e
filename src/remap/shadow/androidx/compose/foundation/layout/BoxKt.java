package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.BoxKt: the measure policy in the types the Java holds it in, by its real and its obfuscated name. */
public final class BoxKt {
    private BoxKt() {}
    public static uilayout.MeasurePolicy rememberBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public static a2.d0_2 g(h1.Alignment alignment, boolean propagateMinConstraints, u0.Composer composer, int changed) { throw null; } // rememberBoxMeasurePolicy
    public static a2.d0_2 rememberBoxMeasurePolicy(h1.Alignment alignment, boolean propagateMinConstraints, u0.Composer composer, int changed) { throw null; }
}
