/*
 * A DialogProperties subtype whose constructor takes five options plus a default mask and marker.
 * Bit 0 stands for dismissOnBackPress, so mask 31 leaves all five at their defaults.
 */
package androidx.compose.ui.window;
/** = androidx.compose.ui.window.DialogProperties (a subtype of its javac shadow) */
public final class g_2 extends DialogProperties {
    public g_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
