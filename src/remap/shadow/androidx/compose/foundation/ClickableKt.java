/*
 * Declares static clickable and combinedClickable calls on a Modifier, each with a trailing int
 * mask and Object marker. Bit i of mask makes value parameter i use its default, counting from the
 * first parameter after the receiver, and marker is null in Kotlin-compiled calls. With only
 * onClick given, e takes mask 1 + 2 + 4 = 7. For c, keeping interactionSource, indication and
 * onClick while defaulting enabled, onClickLabel and role gives 4 + 8 + 16 = 28. The e overloads
 * differ only in the type of onClick, so javac picks one from that argument's static type.
 */
package androidx.compose.foundation;
/** javac-only shadow of androidx.compose.foundation.ClickableKt with the obfuscated names the Java uses */
public final class ClickableKt {
    /**
     * The constructor is private, so the class has no instances and all its members are static.
     */
    private ClickableKt() {}
    // clickable-XHw0xAI$default
    public static androidx.compose.ui.e_2 e(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, ac.a_2 onClick, int mask, Object marker) { throw null; }
    // clickable-O2vRcR0$default
    public static androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            kotlin.jvm.functions.Function0 onClick, int mask, Object marker) { throw null; }
    // combinedClickable-cJG_KMw$default
    public static androidx.compose.ui.e_2 i(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            String onLongClickLabel, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDoubleClick, kotlin.jvm.functions.Function0 onClick,
            int mask, Object marker) { throw null; }
    // clickable-XHw0xAI$default
    public static androidx.compose.ui.e_2 e(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            ac.Function0 onClick, int mask, Object marker) { throw null; }
    // clickable-XHw0xAI$default (the AR screen's tips pass kotlin's Function0)
    public static androidx.compose.ui.e_2 e(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            kotlin.jvm.functions.Function0 onClick, int mask, Object marker) { throw null; }
    // combinedClickable-XVZzFYc$default
    public static androidx.compose.ui.e_2 g(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            String onLongClickLabel, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDoubleClick,
            kotlin.jvm.functions.Function0 onClick, int mask, Object marker) { throw null; }
}
