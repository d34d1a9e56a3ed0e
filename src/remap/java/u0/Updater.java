package u0;
/** = androidx.compose.runtime.Updater (a value class: its static -impl members) */
public final class Updater {
    private Updater() {}
    public static l_2 a(Composer composer) { throw null; }                          // constructor-impl
    public static void c(Composer composer, Object value, ac.Function2 block) { throw null; } // set-impl
}
