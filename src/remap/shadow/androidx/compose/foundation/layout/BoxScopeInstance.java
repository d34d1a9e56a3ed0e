/*
 * Declares the box scope as an abstract class implementing c0.c_2 and BoxScope, reached through
 * the static fields a and INSTANCE.
 */
package androidx.compose.foundation.layout;
/** javac-only shadow of androidx.compose.foundation.layout.BoxScopeInstance: a = INSTANCE */
public abstract class BoxScopeInstance implements c0.c_2, BoxScope {
    private BoxScopeInstance() {}
    /**
     * Null is not a constant expression, so javac emits a field read for a instead of inlining its
     * value.
     */
    public static final BoxScopeInstance a = null;   // INSTANCE
    public static final BoxScopeInstance INSTANCE = null;
    public final androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) { throw null; }
}
