package runtime;
/** = androidx.compose.runtime.SkippableUpdater (a value class: its static -impl members) */
public final class SkippableUpdater {
    private SkippableUpdater() {}
    public static Composer b(androidx.compose.runtime.Composer composer) { throw null; }  // constructor-impl
    public static SkippableUpdater a(androidx.compose.runtime.Composer composer) { throw null; }  // box-impl
}
