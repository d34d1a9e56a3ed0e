package u0;
/** = androidx.compose.runtime.SkippableUpdater (a value class: its static -impl members) */
public final class q2_2 {
    private q2_2() {}
    public static l_2 b(Composer composer) { throw null; }  // constructor-impl
    public static q2_2 a(Composer composer) { throw null; }  // box-impl
    // the same members for the real-named Java (the AR screen's controls layer)
    public static l_2 b(androidx.compose.runtime.Composer composer) { throw null; }
    public static q2_2 a(androidx.compose.runtime.Composer composer) { throw null; }
}
