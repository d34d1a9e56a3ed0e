/*
 * Focus manager with the static default form of clearFocus, where mask marks an omitted force
 * argument.
 */
package focus;
/** = androidx.compose.ui.focus.FocusManager */
public interface FocusManager extends androidx.compose.ui.focus.FocusManager {
    static void clearFocus$default(androidx.compose.ui.focus.FocusManager manager, boolean force, int mask, Object marker) { throw null; }
}
