package androidx.compose.ui.layout;
/** javac's view of androidx.compose.ui.layout.LayoutKt: the members the Java calls by their obfuscated names. */
public final class LayoutKt {
    private LayoutKt() {}
    public static kotlin.jvm.functions.Function3 c(androidx.compose.ui.Modifier modifier) { throw null; } // modifierMaterializerOf
    public static kotlin.jvm.functions.Function3 modifierMaterializerOf(androidx.compose.ui.Modifier modifier) { throw null; }
}
