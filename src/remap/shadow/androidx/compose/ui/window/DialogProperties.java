package androidx.compose.ui.window;
/** javac-only shadow of androidx.compose.ui.window.DialogProperties: the synthetic default-arguments constructor the Java calls */
public final class DialogProperties {
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
