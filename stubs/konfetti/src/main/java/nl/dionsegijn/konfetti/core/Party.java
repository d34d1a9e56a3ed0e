package nl.dionsegijn.konfetti.core;

import java.util.List;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;

/**
 * Stand-in for Konfetti's Party (the confetti library is not served here): the burst that
 * AchievementViewModel describes for a reached award, kept as given. Nothing draws it here.
 */
public final class Party {
    public final int angle;
    public final int spread;
    public final float speed;
    public final float maxSpeed;
    public final float damping;
    public final List<Integer> colors;
    public final long timeToLive;
    public final Position position;
    public final EmitterConfig emitter;

    /** The caller's form: the values it gives, mask and marker (Kotlin's default-argument marker, always null) as its call passes them. */
    public Party(int angle, int spread, float speed, float maxSpeed, float damping, List<?> size, List<Integer> colors,
                 List<?> shapes, long timeToLive, boolean fadeOutEnabled, Position position, int delay, Object rotation,
                 EmitterConfig emitter, int mask, Object marker) {
        this.angle = angle;
        this.spread = spread;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.damping = damping;
        this.colors = colors;
        this.timeToLive = timeToLive;
        this.position = position;
        this.emitter = emitter;
    }
}
