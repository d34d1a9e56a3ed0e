package androidx.compose.ui.platform;
/** javac's view of the real ComposeView: its default-arguments constructor, which javac does not see in the class file. */
public final class ComposeView extends android.view.ViewGroup {
    public ComposeView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int mask, bc.DefaultConstructorMarker marker) { super(context); }
    public ComposeView(android.content.Context context) { super(context); }
    public void setViewCompositionStrategy(ViewCompositionStrategy strategy) {}
    public void setContent(ac.Function2 content) {}
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
