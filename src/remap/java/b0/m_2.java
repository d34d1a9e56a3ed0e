package b0;
/** = androidx.compose.foundation.interaction.MutableInteractionSource */
public interface m_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {}
