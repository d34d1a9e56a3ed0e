/*
 * Exposes one static helper turning a mutable state flow into the read-only StateFlow type;
 * running it throws NullPointerException.
 */
package pc;
/** = kotlinx.coroutines.flow.FlowKt */
public final class g_2 {
    private g_2() {}
    public static k0_2 b(v_2 flow) { throw null; } // asStateFlow
}
