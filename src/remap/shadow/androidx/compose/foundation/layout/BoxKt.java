package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.BoxKt: the measure policy in the type the Java holds it in. */
public final class BoxKt {
    private BoxKt() {}
    public static uilayout.MeasurePolicy rememberBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
