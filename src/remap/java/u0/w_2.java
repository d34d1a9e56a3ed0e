package u0;
/** second alias of androidx.compose.runtime.CompositionLocalMap */
public interface w_2 extends CompositionLocalMap {}
