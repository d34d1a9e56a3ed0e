package zc;
/** = nl.dionsegijn.konfetti.core.emitter.EmitterConfig (stand-in in stubs/) */
public final class d_2 {
    public d_2 c(int amount) { throw null; } // max
}
