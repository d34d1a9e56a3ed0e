package b0;
/** = androidx.compose.foundation.interaction.MutableInteractionSource */
public interface MutableInteractionSource extends androidx.compose.foundation.interaction.MutableInteractionSource {}
