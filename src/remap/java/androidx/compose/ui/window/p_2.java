/*
 * Popup options covering focus, dismissal by back press or outside click, secure policy, gesture
 * exclusion and clipping. Mask 63 leaves all six at their defaults.
 */
package androidx.compose.ui.window;
/** = androidx.compose.ui.window.PopupProperties */
public final class p_2 {
    public p_2(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean excludeFromSystemGesture, boolean clippingEnabled, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
