package runtime;
/** = androidx.compose.runtime.ScopeUpdateScope */
public interface ScopeUpdateScope extends u0.ScopeUpdateScope, u0.o2_2 {}
