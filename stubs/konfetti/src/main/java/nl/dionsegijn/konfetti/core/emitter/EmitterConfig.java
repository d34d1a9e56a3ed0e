package nl.dionsegijn.konfetti.core.emitter;

/** Stand-in for Konfetti's EmitterConfig (not served here): an emitter with its particle count. */
public final class EmitterConfig {
    public final Emitter emitter;
    public int amount;

    EmitterConfig(Emitter emitter, int amount) {
        this.emitter = emitter;
        this.amount = amount;
    }

    /** Emits at most amount particles. */
    public EmitterConfig max(int amount) {
        this.amount = amount;
        return this;
    }
}
