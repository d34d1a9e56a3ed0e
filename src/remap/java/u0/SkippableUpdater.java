package u0;
/** = androidx.compose.runtime.SkippableUpdater (a value class: its static -impl members) */
public final class SkippableUpdater {
    private SkippableUpdater() {}
    public static l_2 b(Composer composer) { throw null; }  // constructor-impl
    public static SkippableUpdater a(Composer composer) { throw null; }  // box-impl
}
