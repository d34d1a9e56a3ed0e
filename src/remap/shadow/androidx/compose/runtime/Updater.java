package androidx.compose.runtime;
/** javac's view of androidx.compose.runtime.Updater (a value class): the static -impl members the Java calls by their obfuscated names. */
public final class Updater {
    private Updater() {}
    public static Composer constructor(Composer composer) { throw null; }                                      // constructor-impl
    public static void set(Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; } // set-impl
    public static Composer a(Composer composer) { throw null; }                                            // constructor-impl
    public static void c(Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; } // set-impl
}
