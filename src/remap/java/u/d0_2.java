/*
 * Non-instantiable holder whose one accessor throws NullPointerException when called.
 */
package u;
/** = androidx.compose.animation.core.EasingKt */
public final class d0_2 {
    private d0_2() {}
    public static b0_2 d() { throw null; } // getLinearEasing
}
