/*
 * Offers one static factory from an initial value to the mutable state flow type; its body throws
 * NullPointerException.
 */
package pc;
/** = kotlinx.coroutines.flow.StateFlowKt */
public final class m0_2 {
    private m0_2() {}
    public static v_2 a(Object value) { throw null; } // MutableStateFlow
}
