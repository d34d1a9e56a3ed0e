package runtime;
/** = androidx.compose.runtime.CompositionLocalMap */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {}
