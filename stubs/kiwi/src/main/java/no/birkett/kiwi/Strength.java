package no.birkett.kiwi;

/** Stand-in (stubs/kiwi): constraint weights; REQUIRED constraints must hold, the others are kept as far as their weight buys. */
public class Strength {
    public static final double REQUIRED = 1001001000.0;
    public static final double STRONG = 1000000.0;
    public static final double MEDIUM = 1000.0;
    public static final double WEAK = 1.0;

    private Strength() {
    }

    static boolean isRequired(double strength) {
        return strength >= REQUIRED;
    }
}
