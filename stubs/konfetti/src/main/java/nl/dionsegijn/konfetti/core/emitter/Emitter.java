package nl.dionsegijn.konfetti.core.emitter;

import java.util.concurrent.TimeUnit;

/** Stand-in for Konfetti's Emitter (not served here): how long a burst emits. */
public final class Emitter {
    public final long durationMillis;

    public Emitter(long duration, TimeUnit timeUnit) {
        this.durationMillis = timeUnit.toMillis(duration);
    }

    /** Emits at most amount particles over the duration. */
    public EmitterConfig max(int amount) {
        return new EmitterConfig(this, amount);
    }
}
