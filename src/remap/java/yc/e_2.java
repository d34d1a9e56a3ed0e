package yc;
/** = nl.dionsegijn.konfetti.core.Position (stand-in in stubs/) */
public class e_2 {
    /** = Position$Relative */
    public static final class b_2 extends e_2 {
        public b_2(double x, double y) {}
    }
}
