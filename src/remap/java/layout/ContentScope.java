package layout;
/** = androidx.compose.foundation.layout.BoxScope (the rotatable dialog's content scope) */
public interface ContentScope extends androidx.compose.foundation.layout.BoxScope {}
