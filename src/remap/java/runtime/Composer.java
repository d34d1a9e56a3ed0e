package runtime;
/** = androidx.compose.runtime.Composer (members under their real names, returns in this package's types; also the obfuscated u0.l_2 the other generation's helpers take) */
public interface Composer extends u0.l_2 {
    @Override Composer startRestartGroup(int key);
    @Override ScopeUpdateScope endRestartGroup();
    @Override CompositionLocalMap getCurrentCompositionLocalMap();
    // the obfuscated forms, with returns in this package's types (the first-run checklist)
    @Override Composer r(int key);         // startRestartGroup
    @Override ScopeUpdateScope y();        // endRestartGroup
    @Override CompositionLocalMap G();     // getCurrentCompositionLocalMap
    void l(Object value, kotlin.jvm.functions.Function2 block); // apply
}
