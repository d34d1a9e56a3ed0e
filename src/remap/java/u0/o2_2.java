package u0;
/** second alias of androidx.compose.runtime.ScopeUpdateScope */
public interface o2_2 extends ScopeUpdateScope {
    void a(ac.Function2 block); // updateScope
}
