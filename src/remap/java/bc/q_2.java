package bc;
/** second alias of kotlin.jvm.internal.Lambda */
public abstract class q_2 extends kotlin.jvm.internal.Lambda {
    public q_2(int arity) { super(arity); }
}
