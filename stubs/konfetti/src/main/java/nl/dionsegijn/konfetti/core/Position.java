package nl.dionsegijn.konfetti.core;

/** Stand-in for Konfetti's Position (not served here): where a burst starts. */
public class Position {
    /** A point given as fractions of the view's width and height. */
    public static final class Relative extends Position {
        public final double x;
        public final double y;

        public Relative(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }
}
