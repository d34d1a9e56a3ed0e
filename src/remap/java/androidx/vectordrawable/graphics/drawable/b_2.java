/*
 * A callback base with two empty hooks, b and c, each taking the animated Drawable. Subclasses
 * override only the hooks they need.
 */
package androidx.vectordrawable.graphics.drawable;
/** = androidx.vectordrawable.graphics.drawable.Animatable2Compat$AnimationCallback (b onAnimationEnd, c onAnimationStart) */
public abstract class b_2 extends Animatable2Compat.AnimationCallback {
    public void b(android.graphics.drawable.Drawable drawable) {}
    public void c(android.graphics.drawable.Drawable drawable) {}
}
