package j0;
/** = androidx.compose.foundation.text.KeyboardOptions */
public final class KeyboardOptions {
    // the synthetic default-arguments constructor (capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions)
    public KeyboardOptions(int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            androidx.compose.ui.text.input.PlatformImeOptions platformImeOptions, int mask, bc.DefaultConstructorMarker marker) {}
}
