/*
 * Declares two menu signatures whose bodies throw null. a takes the expanded flag, a dismiss
 * callback, a packed long offset, scroll state, popup properties and a content lambda. b takes a
 * text slot, a click callback, optional icons, an enabled flag, colours, padding and an
 * interaction source. Both end with the composer, changed and defaults.
 */
package s0;
/** = androidx.compose.material3.AndroidMenu_androidKt */
public final class m_2 {
    private m_2() {}
    // DropdownMenu-4kj-_NE
    public static void a(boolean expanded, ac.a_2 onDismissRequest, androidx.compose.ui.Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties, ac.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
    // DropdownMenuItem
    public static void b(kotlin.jvm.functions.Function2 text, ac.a_2 onClick, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, boolean enabled, androidx.compose.material3.MenuItemColors colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
