/*
 * Serializable two-value holder, read through getFirst and getSecond.
 */
package nb;
/** = kotlin.Pair */
public final class Pair<A, B> implements java.io.Serializable {
    public Pair(A first, B second) {}
    public A getFirst() { throw null; }
    public B getSecond() { throw null; }
}
