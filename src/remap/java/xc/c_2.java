package xc;
/** = nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener (stand-in in stubs/konfetti-compose) */
public interface c_2 {
    void a(yc.c_2 system, int activeSystems); // onParticleSystemEnded
}
