/*
 * Places an empty Spacer whose size comes only from its modifier.
 */
package foundation;
/** = androidx.compose.foundation.layout.SpacerKt */
public final class SpacerKt {
    private SpacerKt() {}
    public static void Spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
