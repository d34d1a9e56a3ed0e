/*
 * Declares one colour animation signature that throws null: a packed target colour, a spec, a
 * label and a finished listener, returning u0.p3_2.
 */
package t;
/** = androidx.compose.animation.SingleValueAnimationKt */
public final class u_2 {
    private u_2() {}
    public static u0.p3_2 a(long targetValue, u.i_2 animationSpec, String label, ac.l_2 finishedListener, u0.Composer composer, int changed, int defaults) { throw null; } // animateColorAsState-euL9pac
}
