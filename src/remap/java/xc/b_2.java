/*
 * Composable drawing particles for a list of parties inside a modifier, reporting ended systems to
 * a c_2.
 */
package xc;
/** = nl.dionsegijn.konfetti.compose.KonfettiViewKt (stand-in in stubs/konfetti-compose) */
public final class b_2 {
    private b_2() {}
    public static void a(androidx.compose.ui.Modifier modifier, java.util.List parties, c_2 updateListener, u0.Composer composer, int changed, int defaults) { throw null; } // KonfettiView
}
