package androidx.compose.ui.window;
/** javac's view of androidx.compose.ui.window.DialogProperties: the defaults constructors (synthetic in the jar) the Java calls; open, so that its alias g_2 is a subtype. */
public class DialogProperties {
    protected DialogProperties() {}
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
}
