package nl.dionsegijn.konfetti.compose;

import nl.dionsegijn.konfetti.core.PartySystem;

/** Stand-in for Konfetti's listener of its Compose view (see KonfettiViewKt): told when a party's system ends. */
public interface OnParticleSystemUpdateListener {
    void onParticleSystemEnded(PartySystem system, int activeSystems);
}
