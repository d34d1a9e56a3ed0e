/*
 * Fetches two font families and three weights once, when the class initializes, and returns the
 * families and the medium and bold weights through getters on the INSTANCE singleton.
 * TypographyTokens reads them while building its tokens.
 */
package app.theme;

import n2.a0_2;
import n2.k_2;

public final class FontDefaults {
    public static final FontDefaults INSTANCE = new FontDefaults();
    /**
     * Assigned by its initializer before the static block runs, since static initializers run in
     * source order; secondaryFontFamily comes from the same AppFonts method.
     */
    private static final k_2 primaryFontFamily = AppFonts.getCirceFontFamily();
    private static final k_2 secondaryFontFamily;
    private static final a0_2 lightFontWeight;
    private static final a0_2 mediumFontWeight;
    private static final a0_2 boldFontWeight;

    static {
        secondaryFontFamily = AppFonts.getCirceFontFamily();
        a0_2.a_2 companion = a0_2.w;
        lightFontWeight = companion.a();
        mediumFontWeight = companion.c();
        boldFontWeight = companion.d();
    }

    private FontDefaults() {
    }

    public final k_2 getPrimaryFontFamily() {
        return primaryFontFamily;
    }

    public final k_2 getSecondaryFontFamily() {
        return secondaryFontFamily;
    }

    public final a0_2 getMediumFontWeight() {
        return mediumFontWeight;
    }

    public final a0_2 getBoldFontWeight() {
        return boldFontWeight;
    }
}
