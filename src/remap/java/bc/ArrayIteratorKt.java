/*
 * a returns an iterator over the elements of an object array.
 */
package bc;
/** = kotlin.jvm.internal.ArrayIteratorKt */
public final class ArrayIteratorKt {
    private ArrayIteratorKt() {}
    public static java.util.Iterator a(Object[] array) { throw null; } // iterator
}
