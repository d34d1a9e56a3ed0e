/*
 * The sixteen-parameter constructor has an empty body, so creating an instance only checks the
 * argument types and stores nothing.
 */
package yc;
/** = nl.dionsegijn.konfetti.core.Party (stand-in in stubs/) */
public final class b_2 {
    public b_2(int angle, int spread, float speed, float maxSpeed, float damping, java.util.List size, java.util.List colors, java.util.List shapes, long timeToLive, boolean fadeOutEnabled, e_2 position, int delay, Object rotation, zc.d_2 emitter, int mask, Object marker) {}
}
