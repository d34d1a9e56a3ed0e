package collections;
/** = kotlin.collections.CollectionsKt (members under their real names) */
public final class CollectionUtils {
    private CollectionUtils() {}
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) { throw null; }
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) { throw null; }
}
