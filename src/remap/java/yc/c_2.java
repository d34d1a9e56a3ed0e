package yc;
/** = nl.dionsegijn.konfetti.core.PartySystem (stand-in in stubs/) */
public final class c_2 {
    private c_2() {}
}
