package ob;
/** = kotlin.collections.ArraysKt */
public final class ArraysKt {
    private ArraysKt() {}
    public static String V(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, ac.Function1 transform, int mask, Object marker) { throw null; } // joinToString$default
}
