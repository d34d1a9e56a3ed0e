package theme;

/** Dimensions of the side menu's save-trail dialog. */
public final class Dimens {
    private Dimens() {}

    /** The dialog content's inset from the surface's edges (Material 3's dialog padding). */
    /** The space between the travel logbook's sections. */
    public static float itemSpacing() {
        return v2.h_2.n(16);
    }

    public static float dialogPadding() {
        return v2.h_2.n(24);
    }
}
