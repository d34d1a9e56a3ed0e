package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.PaddingKt */
public final class p_2 {
    private p_2() {}
    public static androidx.compose.ui.e_2 i(androidx.compose.ui.Modifier modifier, float all) { throw null; } // padding-3ABfNKs
}
