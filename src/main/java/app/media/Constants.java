/*
 * Holds an integer constant of 8 and a single Companion instance with a private constructor.
 */
package app.media;

public final class Constants {

    public static final Companion INSTANCE = new Companion();
    public static final int DEFAULT_SIZE = 8;
    private final Object lock = new Object();


    public static final class Companion {

        private Companion() {
        }
    }
}
