package android.support.v4.media.session;
/** = java.util.Objects (the shrinker's null-check outline: the argument must not be null) */
public final class b_2 {
    private b_2() {}
    public static Object a(Object o) { throw null; } // requireNonNull
}
