/*
 * Callback with one method taking a yc.c_2 value and an int.
 */
package particles;

public interface ParticleListener {
    void onParticleEvent(yc.c_2 particleEvent, int i);
}
