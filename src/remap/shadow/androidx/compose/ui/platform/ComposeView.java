/*
 * Gives javac a ComposeView that extends ViewGroup and declares the constructors and the two
 * setters the Java calls. A host builds the view with a context, then passes a Function2 to
 * setContent and a strategy object to setViewCompositionStrategy.
 */
package androidx.compose.ui.platform;
/** javac's view of androidx.compose.ui.platform.ComposeView: with the defaults constructor (synthetic in the jar) the Java calls. */
public final class ComposeView extends android.view.ViewGroup {
    public ComposeView(android.content.Context context) { super(context); }
    /**
     * Every constructor passes only the context on to ViewGroup, so attrs and defStyleAttr go no
     * further.
     */
    public ComposeView(android.content.Context context, android.util.AttributeSet attrs) { super(context); }
    public ComposeView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) { super(context); }
    /**
     * Kotlin's default-argument constructor form: the bits of mask mark which trailing arguments
     * take their defaults.
     */
    public ComposeView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) { super(context); }
    public final void setContent(kotlin.jvm.functions.Function2 content) { throw null; }
    public final void setViewCompositionStrategy(ViewCompositionStrategy strategy) { throw null; }
    /**
     * ViewGroup declares onLayout abstract, so this final class has to override it in order to
     * compile.
     */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
