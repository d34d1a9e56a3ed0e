/*
 * Resolves the extended colours for the current composition: asks m_2.a whether to use the dark
 * variant, then reads the matching provider from Material3Theme through composer.D.
 */
package app.theme;

import u0.a2_2;
import u0.l_2;
import u0.o_2;

import y.m_2;

public final class ExtendedTheme {
    public static final ExtendedTheme INSTANCE = new ExtendedTheme();

    private ExtendedTheme() {
    }

    public final ExtendedColors getColors(u0.Composer composer, int i) {
        composer.e(-1492802557);
        if (o_2.G()) {
            o_2.S(-1492802557, i, -1, "tips.routes.peakvisor.view.ui.theme.ExtendedTheme.<get-colors> (ThemeMaterial3.kt:213)");
        }
        a2_2 provider;
        // each branch opens its own group, closed after the value is read
        if (m_2.a(composer, 0)) {
            composer.e(-1122983426);
            provider = Material3Theme.getDarkExtendedColors();
        } else {
            composer.e(-1122983388);
            provider = Material3Theme.getLightExtendedColors();
        }
        // The first Q closes the branch group after D has read the value, and the second Q closes
        // the outer group opened at entry, so two Q calls match the two e calls on both paths.
        ExtendedColors colors = (ExtendedColors) composer.D(provider);
        composer.Q();
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return colors;
    }
}
