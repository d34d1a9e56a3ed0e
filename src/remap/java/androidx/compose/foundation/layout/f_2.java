/*
 * Two overloads return the measure policy a Box uses and differ only in the alignment type they
 * accept. In both, composer and changed follow Compose's calling convention for composable calls.
 */
package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.BoxKt */
public final class f_2 {
    private f_2() {}
    public static a2.d0_2 g(h1.c_2 alignment, boolean propagateMinConstraints, u0.Composer composer, int changed) { throw null; } // rememberBoxMeasurePolicy
    public static a2.d0_2 g(h1.Alignment alignment, boolean propagateMinConstraints, u0.Composer composer, int changed) { throw null; } // rememberBoxMeasurePolicy
}
