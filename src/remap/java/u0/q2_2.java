package u0;
/** = androidx.compose.runtime.SkippableUpdater (a value class: its static -impl members) */
public final class q2_2 {
    private q2_2() {}
    public static l_2 b(Composer composer) { throw null; }  // constructor-impl
    public static l_2 b(androidx.compose.runtime.Composer composer) { throw null; }  // the same, for the readable Java
    public static q2_2 a(Composer composer) { throw null; }  // box-impl
}
