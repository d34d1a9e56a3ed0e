package theme;

/** Shapes of the side menu's save-trail dialog. */
public final class ThemeShapes {
    private ThemeShapes() {}

    /** The dialog's row buttons: the theme's small shape. */
    public static i0.a_2 buttonShape(u0.Composer composer, int changed) {
        return s0.y1_2.a.b(composer, s0.y1_2.b).g();
    }
}
