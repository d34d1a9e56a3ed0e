package runtime;
/** = androidx.compose.runtime.Composer (members under their real names, returns in this package's types; also the obfuscated u0.l_2 the other generation's helpers take) */
public interface Composer extends u0.l_2 {
    @Override Composer startRestartGroup(int key);
    @Override ScopeUpdateScope endRestartGroup();
    @Override CompositionLocalMap getCurrentCompositionLocalMap();
}
