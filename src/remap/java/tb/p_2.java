package tb;
/** = kotlin.jvm.internal.Intrinsics (the other version's obfuscated name of it) */
public final class p_2 {
    private p_2() {}
    public static void i(Object value, String paramName) { throw null; }          // checkNotNullParameter
}
