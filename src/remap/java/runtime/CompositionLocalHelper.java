package runtime;
/** = androidx.compose.runtime.SkippableUpdater (a value class: its static -impl members) */
public final class CompositionLocalHelper {
    private CompositionLocalHelper() {}
    public static CompositionLocalHelper box(androidx.compose.runtime.Composer composer) { throw null; }       // box-impl
    public static androidx.compose.runtime.Composer create(androidx.compose.runtime.Composer composer) { throw null; } // constructor-impl
}
