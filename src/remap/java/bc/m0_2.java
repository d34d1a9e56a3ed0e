/*
 * A companion singleton type exposed through the static field a.
 */
package bc;
/** = kotlin.jvm.internal.StringCompanionObject */
public final class m0_2 {
    private m0_2() {}
    public static final m0_2 a = null; // INSTANCE
}
