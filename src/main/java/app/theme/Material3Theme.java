/*
 * Holds the app's light and dark colour schemes, the two extended-colour providers and the corner
 * shapes. The schemes and providers are built once in the static block from ColorPalette getters
 * and the two provider singletons. ProvideAppTheme picks a scheme, pairs it with a typography of
 * fifteen TextStyles and passes both, with the caller's content, to z1_2.a; it then registers
 * itself to rerun with the same arguments. Each of the six corner-shape getters derives a variant
 * of the theme shape read through y1_2, opening a group with composer.e and closing it with
 * composer.Q before returning.
 */
package app.theme;

import ac.p_2;

import bc.q_2;

import nb.x_2;

import palette.ColorPalette;

import s0.h4_2;
import s0.k0_2;
import s0.l0_2;
import s0.y1_2;
import s0.z1_2;

import u0.a2_2;
import u0.e2_2;
import u0.l_2;
import u0.o2_2;
import u0.o_2;
import u0.v_2;

import y.m_2;

public abstract class Material3Theme {
    /**
     * Built once in the static block by l0_2.j; ProvideAppTheme passes it on when darkTheme is
     * false.
     */
    private static final k0_2 lightColorScheme;
    /**
     * Built once in the static block by l0_2.e; ProvideAppTheme passes it on when darkTheme is
     * true.
     */
    private static final k0_2 darkColorScheme;
    /**
     * Wraps LightExtendedColorsProvider through v_2.e; ExtendedTheme reads it through the composer
     * when m_2.a reports false.
     */
    private static final a2_2 lightExtendedColors;
    /**
     * Wraps DarkExtendedColorsProvider through v_2.e; ExtendedTheme reads it when m_2.a reports
     * true.
     */
    private static final a2_2 darkExtendedColors;

    /**
     * @param darkTheme whether or not the dark theme variant should be displayed
     */
    public static final void ProvideAppTheme(boolean darkTheme, p_2 content, u0.Composer composer, int changed, int defaults) {
        // Starts from the caller's flags. Unless the caller already set them, it gains 4 or 2 in
        // bits 1–3 from c(darkTheme) and 32 or 16 in bits 4–6 from m(content).
        int $changed;
        bc.p_2.i(content, "content");
        l_2 $restartComposer = composer.r(-2085630929);
        // darkTheme's code is computed here only when the caller left bits 1–3 (mask 14) empty: 2
        // if darkTheme is defaulted (defaults bit 0) or c(darkTheme) is false, otherwise 4.
        if ((changed & 14) == 0) {
            $changed = (((defaults & 1) != 0 || !$restartComposer.c(darkTheme)) ? 2 : 4) | changed;
        } else {
            $changed = changed;
        }
        // A defaulted content (defaults bit 1) gets 48 outright; otherwise its code is computed
        // only if bits 4–6 (mask 112) are empty.
        if ((defaults & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 112) == 0) {
            $changed |= $restartComposer.m(content) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. With changed 0, c false and m false, the flags are
        // 2|16 = 18, so if u() also holds, B() runs and nothing else in this branch does. With c
        // true, the flags are 4|16 = 20, and 20 & 91 = 16, so the body composes.
        if (($changed & 91) == 18 && $restartComposer.u()) {
            $restartComposer.B();
        } else {
            $restartComposer.q();
            // When the caller set bit 0 and I() is false, B() runs instead of resolving defaults
            // and darkTheme keeps its passed value; bits 1–3 are still cleared if darkTheme was
            // defaulted.
            if ((changed & 1) != 0 && !$restartComposer.I()) {
                $restartComposer.B();
                if ((defaults & 1) != 0) {
                    $changed &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // A defaulted darkTheme is resolved through the same m_2.a query that
                // ExtendedTheme and isAppInDarkTheme use; -15 is every bit except bits 1–3, so the
                // AND clears darkTheme's code.
                darkTheme = m_2.a($restartComposer, 0);
                $changed &= -15;
            }
            // q() and S() bracket the default-resolution step; both run on every pass that is not
            // skipped.
            $restartComposer.S();
            if (o_2.G()) {
                o_2.S(-2085630929, $changed, -1, "tips.routes.peakvisor.view.ui.theme.PeakVisorAppThemeMaterial3 (ThemeMaterial3.kt:142)");
            }
            // The flag word moves content's bits 4–6 up six places into bits 10–12 (mask 0x1c00)
            // and ORs in 0x180. For example, flags 20 give 1280 & 0x1c00 = 1024, then 1024 | 384 =
            // 1408. The fifteen styles go in display, headline, title, body, label order, each as
            // large, medium, small.
            z1_2.a(darkTheme ? darkColorScheme : lightColorScheme, null, new h4_2(TextStyles.INSTANCE.getDisplayLargeStyle(), TextStyles.INSTANCE.getDisplayMediumStyle(), TextStyles.INSTANCE.getDisplaySmallStyle(), TextStyles.INSTANCE.getHeadlineLargeStyle(), TextStyles.INSTANCE.getHeadlineMediumStyle(), TextStyles.INSTANCE.getHeadlineSmallStyle(), TextStyles.INSTANCE.getTitleLargeStyle(), TextStyles.INSTANCE.getTitleMediumStyle(), TextStyles.INSTANCE.getTitleSmallStyle(), TextStyles.INSTANCE.getBodyLargeStyle(), TextStyles.INSTANCE.getBodyMediumStyle(), TextStyles.INSTANCE.getBodySmallStyle(), TextStyles.INSTANCE.getLabelLargeStyle(), TextStyles.INSTANCE.getLabelMediumStyle(), TextStyles.INSTANCE.getLabelSmallStyle()), content, $restartComposer, $changed << 6 & 0x1c00 | 0x180, 2);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // Local classes can capture only effectively final locals, and darkTheme may have been
        // reassigned above, hence this copy.
        boolean capturedDarkTheme = darkTheme;
        final class ProvideAppThemeScope extends q_2 implements p_2 {
            ProvideAppThemeScope() {
                super(2);
            }

            public final void body(l_2 composer2, int changed2) {
                // Reruns the whole function with the captured darkTheme and content, the original
                // defaults, and changed with bit 0 set, passed through e2_2.a; changed2 is not
                // read.
                ProvideAppTheme(capturedDarkTheme, content, composer2, e2_2.a(changed | 1), defaults);
            }

            @Override
            public Object q(Object composer1, Object intValue) {
                // Adapts the two-argument q callback to body by unboxing the flags as a Number,
                // and returns x_2.a as the result.
                body((l_2) composer1, ((Number) intValue).intValue());
                return x_2.a;
            }
        }
        // If y() returns null, no rerun callback is registered.
        o2_2 scope = $restartComposer.y();
        if (scope != null) {
            scope.a(new ProvideAppThemeScope());
        }
    }

    public static final a2_2 getDarkExtendedColors() {
        return darkExtendedColors;
    }

    public static final a2_2 getLightExtendedColors() {
        return lightExtendedColors;
    }

    public static final i0.a_2 getBottomCornersShape(l_2 composer, int i) {
        // Opens a group keyed by this method's constant, which the Q before return closes; the S/R
        // trace pair runs only while o_2.G() is true.
        composer.e(682229762);
        if (o_2.G()) {
            o_2.S(682229762, i, -1, "tips.routes.peakvisor.view.ui.theme.bottomCornersShape (ThemeMaterial3.kt:251)");
        }
        // Each corner-shape getter calls d on the base shape from y1_2.a.b(...).f() with four slot
        // arguments and a mask in which bit k leaves slot k+1 to the base. Here slots 1 and 2 come
        // from c_2.a(0), and mask 12 (bits 2 and 3) keeps slots 3 and 4.
        i0.a_2 shape = i0.a_2.d(y1_2.a.b(composer, y1_2.b).f(), i0.c_2.a(0), i0.c_2.a(0), null, null, 12, null);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return shape;
    }

    public static final i0.a_2 getBottomEndCornerShape(u0.Composer composer, int i) {
        composer.e(-428814572);
        if (o_2.G()) {
            o_2.S(-428814572, i, -1, "tips.routes.peakvisor.view.ui.theme.bottomEndCornerShape (ThemeMaterial3.kt:244)");
        }
        // Mask 4 keeps only slot 3; slots 1, 2 and 4 come from c_2.a(0).
        i0.a_2 shape = i0.a_2.d(y1_2.a.b(composer, y1_2.b).f(), i0.c_2.a(0), i0.c_2.a(0), null, i0.c_2.a(0), 4, null);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return shape;
    }

    public static final i0.a_2 getBottomStartCornerShape(u0.Composer composer, int i) {
        composer.e(794545243);
        if (o_2.G()) {
            o_2.S(794545243, i, -1, "tips.routes.peakvisor.view.ui.theme.bottomStartCornerShape (ThemeMaterial3.kt:237)");
        }
        // Mask 8 keeps only slot 4; slots 1 to 3 come from c_2.a(0).
        i0.a_2 shape = i0.a_2.d(y1_2.a.b(composer, y1_2.b).f(), i0.c_2.a(0), i0.c_2.a(0), i0.c_2.a(0), null, 8, null);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return shape;
    }

    public static final k0_2 getDarkColorScheme() {
        return darkColorScheme;
    }

    public static final k0_2 getLightColorScheme() {
        return lightColorScheme;
    }

    public static final i0.a_2 getTopCornersShape(u0.Composer composer, int i) {
        composer.e(1130584308);
        if (o_2.G()) {
            o_2.S(1130584308, i, -1, "tips.routes.peakvisor.view.ui.theme.topCornersShape (ThemeMaterial3.kt:218)");
        }
        i0.a_2 atoms = y1_2.a.b(composer, y1_2.b).f();
        // Mask 3 keeps slots 1 and 2 from the base shape; slots 3 and 4 come from c_2.a(0).
        i0.a_2 result = i0.a_2.d(atoms, null, null, i0.c_2.a(0), i0.c_2.a(0), 3, null);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return result;
    }

    public static final i0.a_2 getTopEndCornerShape(u0.Composer composer, int i) {
        composer.e(943174534);
        if (o_2.G()) {
            o_2.S(943174534, i, -1, "tips.routes.peakvisor.view.ui.theme.topEndCornerShape (ThemeMaterial3.kt:222)");
        }
        i0.a_2 atoms = y1_2.a.b(composer, y1_2.b).f();
        // Mask 2 keeps only slot 2; slots 1, 3 and 4 come from c_2.a(0).
        i0.a_2 result = i0.a_2.d(atoms, i0.c_2.a(0), null, i0.c_2.a(0), i0.c_2.a(0), 2, null);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return result;
    }

    public static final i0.a_2 getTopStartCornerShape(u0.Composer composer, int i) {
        composer.e(721116237);
        if (o_2.G()) {
            o_2.S(721116237, i, -1, "tips.routes.peakvisor.view.ui.theme.topStartCornerShape (ThemeMaterial3.kt:230)");
        }
        i0.a_2 atoms = y1_2.a.b(composer, y1_2.b).f();
        // Mask 1 keeps only slot 1; slots 2 to 4 come from c_2.a(0).
        i0.a_2 result = i0.a_2.d(atoms, null, i0.c_2.a(0), i0.c_2.a(0), i0.c_2.a(0), 1, null);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return result;
    }

    static {
        // The palette values are read into locals in an order that differs from the builder's
        // parameter order. For example, the error locals run error, errorContainer, onError,
        // onErrorContainer, but the call takes error, onError, errorContainer, onErrorContainer.
        // So any edit must match each value to its position in the call, not to its place in this
        // list.
        long lightPrimary = ColorPalette.getLightPrimary();
        long lightOnPrimary = ColorPalette.getLightOnPrimary();
        long lightPrimaryContainer = ColorPalette.getLightPrimaryContainer();
        long lightOnPrimaryContainer = ColorPalette.getLightOnPrimaryContainer();
        long lightSecondary = ColorPalette.getLightSecondary();
        long lightOnSecondary = ColorPalette.getLightOnSecondary();
        long lightSecondaryContainer = ColorPalette.getLightSecondaryContainer();
        long lightOnSecondaryContainer = ColorPalette.getLightOnSecondaryContainer();
        long lightTertiary = ColorPalette.getLightTertiary();
        long lightOnTertiary = ColorPalette.getLightOnTertiary();
        long lightTertiaryContainer = ColorPalette.getLightTertiaryContainer();
        long lightOnTertiaryContainer = ColorPalette.getLightOnTertiaryContainer();
        long lightError = ColorPalette.getLightError();
        long lightErrorContainer = ColorPalette.getLightErrorContainer();
        long lightOnError = ColorPalette.getLightOnError();
        long lightOnErrorContainer = ColorPalette.getLightOnErrorContainer();
        long lightBackground = ColorPalette.getLightBackground();
        long lightOnBackground = ColorPalette.getLightOnBackground();
        long lightSurface = ColorPalette.getLightSurface();
        long lightOnSurface = ColorPalette.getLightOnSurface();
        long lightSurfaceVariant = ColorPalette.getLightSurfaceVariant();
        long lightOnSurfaceVariant = ColorPalette.getLightOnSurfaceVariant();
        long lightOutline = ColorPalette.getLightOutline();
        long lightInverseOnSurface = ColorPalette.getLightInverseOnSurface();
        long lightInverseSurface = ColorPalette.getLightInverseSurface();

        // the seven trailing colors are left to the scheme's defaults via the mask
        lightColorScheme = l0_2.j(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, ColorPalette.getLightInversePrimary(), lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant, ColorPalette.getLightSurfaceTint(), lightInverseSurface, lightInverseOnSurface, lightError, lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, ColorPalette.getLightOutlineVariant(), ColorPalette.getLightScrim(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 15, null);

        // The dark scheme is read from the matching dark getters, grouped the same way as the
        // light ones above.
        long darkPrimary = ColorPalette.getDarkPrimary();
        long darkOnPrimary = ColorPalette.getDarkOnPrimary();
        long darkPrimaryContainer = ColorPalette.getDarkPrimaryContainer();
        long darkOnPrimaryContainer = ColorPalette.getDarkOnPrimaryContainer();
        long darkSecondary = ColorPalette.getDarkSecondary();
        long darkOnSecondary = ColorPalette.getDarkOnSecondary();
        long darkSecondaryContainer = ColorPalette.getDarkSecondaryContainer();
        long darkOnSecondaryContainer = ColorPalette.getDarkOnSecondaryContainer();
        long darkTertiary = ColorPalette.getDarkTertiary();
        long darkOnTertiary = ColorPalette.getDarkOnTertiary();
        long darkTertiaryContainer = ColorPalette.getDarkTertiaryContainer();
        long darkOnTertiaryContainer = ColorPalette.getDarkOnTertiaryContainer();
        long darkError = ColorPalette.getDarkError();
        long darkErrorContainer = ColorPalette.getDarkErrorContainer();
        long darkOnError = ColorPalette.getDarkOnError();
        long darkOnErrorContainer = ColorPalette.getDarkOnErrorContainer();
        long darkBackground = ColorPalette.getDarkBackground();
        long darkOnBackground = ColorPalette.getDarkOnBackground();
        long darkSurface = ColorPalette.getDarkSurface();
        long darkOnSurface = ColorPalette.getDarkOnSurface();
        long darkSurfaceVariant = ColorPalette.getDarkSurfaceVariant();
        long darkOnSurfaceVariant = ColorPalette.getDarkOnSurfaceVariant();
        long darkOutline = ColorPalette.getDarkOutline();
        long darkInverseOnSurface = ColorPalette.getDarkInverseOnSurface();
        long darkInverseSurface = ColorPalette.getDarkInverseSurface();

        // Uses the same positions as the light call: inverse primary fifth, surface tint
        // twentieth, inverse surface before inverse on-surface, then the error group, outline,
        // outline variant and scrim, followed by the same seven zeros, mask and trailing 15.
        darkColorScheme = l0_2.e(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, ColorPalette.getDarkInversePrimary(), darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, ColorPalette.getDarkSurfaceTint(), darkInverseSurface, darkInverseOnSurface, darkError, darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, ColorPalette.getDarkOutlineVariant(), ColorPalette.getDarkScrim(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 15, null);

        // Both providers are wrapped only after the two schemes exist; each provider's d() is what
        // builds the ExtendedColors value.
        lightExtendedColors = v_2.e(LightExtendedColorsProvider.INSTANCE);
        darkExtendedColors = v_2.e(DarkExtendedColorsProvider.INSTANCE);
    }

    /** The shape of the app's buttons: the theme's small shape, as the info panel's buttons take it. */
    public static final i0.a_2 buttonShape(u0.Composer composer, int i) {
        // Unlike the corner-shape getters, it opens no group and ignores i, reading g() directly
        // from s0.MaterialTheme.a.b.
        return s0.MaterialTheme.a.b(composer, y1_2.b).g();
    }
}
