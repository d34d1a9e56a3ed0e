/*
 * An abstract c0.c_2 implementation whose instance is exposed through the static field a.
 */
package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.BoxScopeInstance */
public abstract class h_2 implements c0.c_2 {
    private h_2() {}
    public static final h_2 a = null;   // INSTANCE
}
