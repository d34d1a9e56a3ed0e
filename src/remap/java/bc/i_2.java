/*
 * A companion singleton type exposed through the static field a.
 */
package bc;
/** = kotlin.jvm.internal.FloatCompanionObject */
public final class i_2 {
    private i_2() {}
    public static final i_2 a = null; // INSTANCE
}
