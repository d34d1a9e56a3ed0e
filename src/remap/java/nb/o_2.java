/*
 * Serializable two-value holder whose first value is reachable through c, component1 and getFirst,
 * and whose second through d, component2 and getSecond. s_2.a makes these pairs and ob.m0_2 builds
 * maps from them.
 */
package nb;
/** = kotlin.Pair (c = getFirst, d = getSecond) */
public final class o_2<A, B> implements java.io.Serializable {
    public o_2(A first, B second) {}
    public A c() { throw null; } // getFirst
    public B d() { throw null; } // getSecond
    public A component1() { throw null; }
    public B component2() { throw null; }
    public A getFirst() { throw null; }
    public B getSecond() { throw null; }
}
