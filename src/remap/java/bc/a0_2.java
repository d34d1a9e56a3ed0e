/*
 * A property reference subclass that forwards owner, name, signature and flags unchanged to
 * PropertyReference1Impl.
 */
package bc;
/** = kotlin.jvm.internal.PropertyReference1Impl */
public class a0_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public a0_2(Class owner, String name, String signature, int flags) { super(owner, name, signature, flags); }
}
