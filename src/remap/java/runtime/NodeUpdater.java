package runtime;
/** = androidx.compose.runtime.Updater (a value class: its static -impl members) */
public final class NodeUpdater {
    private NodeUpdater() {}
    public static Composer create(androidx.compose.runtime.Composer composer) { throw null; } // constructor-impl
    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; } // set-impl
}
