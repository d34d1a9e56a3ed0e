/*
 * Shows content in a popup placed by an o_2 position provider. onDismissRequest and p_2 properties
 * control dismissal, and defaults marks the parameters that were omitted.
 */
package androidx.compose.ui.window;
/** = androidx.compose.ui.window.AndroidPopup_androidKt */
public final class b_2 {
    private b_2() {}
    // Popup(PopupPositionProvider, Function0, PopupProperties, Function2, Composer, int, int)
    public static void a(o_2 popupPositionProvider, ac.a_2 onDismissRequest, p_2 properties, kotlin.jvm.functions.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
