package bc;
/** second alias of kotlin.jvm.internal.Reflection */
public final class j0_2 {
    private j0_2() {}
    public static kotlin.reflect.KProperty1 h(kotlin.jvm.internal.PropertyReference1 p) { throw null; } // property1
}
