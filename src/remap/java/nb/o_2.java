package nb;
/** = kotlin.Pair (c = getFirst, d = getSecond) */
public final class o_2<A, B> implements java.io.Serializable {
    public o_2(A first, B second) {}
    public A c() { throw null; } // getFirst
    public B d() { throw null; } // getSecond
}
