package zc;
/** = nl.dionsegijn.konfetti.core.emitter.Emitter (stand-in in stubs/) */
public final class c_2 {
    public c_2(long duration, java.util.concurrent.TimeUnit timeUnit) {}
    public d_2 c(int amount) { throw null; } // max
}
