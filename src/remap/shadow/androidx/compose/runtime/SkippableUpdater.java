package androidx.compose.runtime;
/** javac's view of androidx.compose.runtime.SkippableUpdater (a value class): the static -impl members the Java calls by their obfuscated names. */
public final class SkippableUpdater {
    private SkippableUpdater() {}
    public static Composer constructor(Composer composer) { throw null; }       // constructor-impl
    public static SkippableUpdater box(Composer composer) { throw null; }       // box-impl
    public static Composer b(Composer composer) { throw null; }         // constructor-impl
    public static SkippableUpdater a(Composer composer) { throw null; } // box-impl
}
