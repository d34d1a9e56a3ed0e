package runtime;
/** = androidx.compose.runtime.CompositionLocalMap */
public interface CompositionLocalMap extends u0.CompositionLocalMap, u0.w_2 {}
