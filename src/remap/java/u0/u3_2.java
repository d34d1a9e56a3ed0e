package u0;
/** = androidx.compose.runtime.Updater (a value class: its static -impl members) */
public final class u3_2 {
    private u3_2() {}
    public static l_2 a(Composer composer) { throw null; }                          // constructor-impl
    public static void c(Composer composer, Object value, ac.Function2 block) { throw null; } // set-impl
    // the same members for the real-named Java (the AR screen's controls layer)
    public static l_2 a(androidx.compose.runtime.Composer composer) { throw null; }
    public static void c(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; }
}
