package ui;

/** Elevations of the side menu's save-trail dialog. */
public final class Elevations {
    private Elevations() {}

    /** The tonal elevation that tints the cancel button's container (Material 3's level 2). */
    public static float buttonElevation() {
        return v2.h_2.n(3);
    }
}
