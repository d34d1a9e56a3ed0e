package nl.dionsegijn.konfetti.core;

/**
 * Stand-in for Konfetti's PartySystem (the confetti library is not served here): one party's running burst, as
 * the stand-in KonfettiView (stubs/konfetti-compose) hands it to the listener when it ends.
 */
public final class PartySystem {
    public final Party party;

    public PartySystem(Party party) {
        this.party = party;
    }
}
