package androidx.compose.ui.platform;
/** javac's view of androidx.compose.ui.platform.CompositionLocalsKt: the members the Java calls by their obfuscated names. */
public final class CompositionLocalsKt {
    private CompositionLocalsKt() {}
    public static androidx.compose.runtime.ProvidableCompositionLocal e() { throw null; } // getLocalDensity
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> getLocalDensity() { throw null; }
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> getLocalFocusManager() { throw null; }
}
