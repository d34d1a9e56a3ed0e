package androidx.compose.foundation.layout;
/** javac-only shadow of androidx.compose.foundation.layout.AspectRatioKt with the obfuscated names the Java uses */
public final class AspectRatioKt {
    private AspectRatioKt() {}
    public static androidx.compose.ui.e_2 aspectRatio$default(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) { throw null; }
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) { throw null; } // aspectRatio$default
}
