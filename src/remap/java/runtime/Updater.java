package runtime;
/** = androidx.compose.runtime.Updater (a value class: its static -impl members) */
public final class Updater {
    private Updater() {}
    public static Composer a(androidx.compose.runtime.Composer composer) { throw null; }                          // constructor-impl
    public static void c(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; } // set-impl
}
