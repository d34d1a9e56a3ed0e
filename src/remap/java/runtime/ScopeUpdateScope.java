package runtime;
/** = androidx.compose.runtime.ScopeUpdateScope */
public interface ScopeUpdateScope extends u0.ScopeUpdateScope {}
