package bc;
/** = kotlin.jvm.internal.Intrinsics (a second obfuscated name of it) */
public final class p_2 {
    private p_2() {}
    public static boolean d(Object first, Object second) { throw null; }          // areEqual
    public static void f(Object value) { throw null; }                            // checkNotNull
    public static void h(Object value, String expression) { throw null; }         // checkNotNullExpressionValue
    public static void i(Object value, String paramName) { throw null; }          // checkNotNullParameter
    public static void t(String propertyName) { throw null; }                     // throwUninitializedPropertyAccessException
}
