/*
 * Declares to javac the Kotlin collection helpers that the Java calls as statics. Each takes the
 * receiver collection as its first parameter, the way Kotlin extension functions appear from Java.
 */
package kotlin.collections;
/** javac-only shadow of kotlin.collections.CollectionsKt: the members the Java calls, with the synthetic $default form javac cannot see */
public final class CollectionsKt {
    private CollectionsKt() {}
    /**
     * This returns the size when the iterable is a Collection and defaultSize otherwise, which
     * makes it a capacity hint for a new list.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) { throw null; }
    public static <T> java.util.List<T> emptyList() { throw null; }
    /**
     * The result is size minus one, so an empty list gives -1.
     */
    public static <T> int getLastIndex(java.util.List<? extends T> list) { throw null; }
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform) { throw null; }
    /**
     * In this $default form, the bits of mask say which of the trailing parameters take Kotlin's
     * defaults, and the marker is passed as null.
     */
    public static <T> String joinToString$default(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) { throw null; }
    public static <T> java.util.List<T> sortedWith(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) { throw null; }
    public static <T> java.util.List<T> toList(Iterable<? extends T> iterable) { throw null; }
    /**
     * Each element is paired with its index from zero, in iteration order.
     */
    public static <T> Iterable<IndexedValue<T>> withIndex(Iterable<? extends T> iterable) { throw null; }
}
