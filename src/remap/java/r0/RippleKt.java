/*
 * Declares the remembered ripple indication factory; bounded, radius and colour feed it, and the
 * defaults bitmask marks which of them use library defaults.
 */
package r0;
/** = androidx.compose.material.ripple.RippleKt */
public final class RippleKt {
    private RippleKt() {}
    // rememberRipple-9IZ8Weo
    public static androidx.compose.foundation.Indication e(boolean bounded, float radius, long color, u0.Composer composer, int changed, int defaults) { throw null; }
}
