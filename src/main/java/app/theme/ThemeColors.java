/*
 * Fixed packed colours and two two-stop gradient brushes, all built once in the static block, plus
 * getters that depend on the composer. The gradient getter picks the dark or light brush through
 * ThemeSizes.isAppInDarkTheme. The primary and secondary border strokes take their colours from
 * the theme through y1_2. outlineBorder and buttonBorder use the fixed outline colour without
 * touching the composer. Every getter that reads through the composer opens a group with
 * composer.e and closes it with composer.Q before returning.
 */
package app.theme;

import n1.g1_2;
import n1.q1_2;
import n1.s1_2;

import ob.r_2;

import s0.y1_2;

import u0.l_2;
import u0.o_2;

public abstract class ThemeColors {
    private static final long cardBackground;
    private static final long overlay;
    private static final long textMuted;
    private static final long dividerColor;
    private static final long accentColor;
    private static final long successColor;
    private static final long warningColor;
    private static final long errorColor;
    private static final long outlineColor;
    private static final long gradientStart;
    private static final long gradientEnd;
    private static final long gradientDarkStart;
    private static final long gradientDarkEnd;
    private static final long shadowColor;
    private static final long surfaceDim;
    private static final long primaryBorderColor;
    private static final long scrimColor;
    private static final long tintColor;
    private static final long placeholderColor;
    private static final long highlightColor;
    private static final long inverseSurface;
    private static final long inverseOnSurface;
    private static final long errorContainer;
    private static final long onErrorContainer;
    private static final g1_2 lightGradientBrush;
    private static final g1_2 darkGradientBrush;

    static {
        // Every colour except scrimColor and tintColor is built by s1_2.d from a long literal;
        // scrimColor uses s1_2.b with an int, and tintColor copies another field.
        cardBackground = s1_2.d(4285896191L);
        overlay = s1_2.d(4291529504L);
        textMuted = s1_2.d(4293848814L);
        dividerColor = s1_2.d(4291611852L);
        accentColor = s1_2.d(4280887593L);
        successColor = s1_2.d(4283453520L);
        warningColor = s1_2.d(4292797447L);
        errorColor = s1_2.d(4281369813L);
        // Uses the same literal as overlay, so the two hold equal values, though changing one does
        // not change the other.
        outlineColor = s1_2.d(4291529504L);
        gradientStart = s1_2.d(4291552510L);
        gradientEnd = s1_2.d(4293130735L);
        gradientDarkStart = s1_2.d(4280430912L);
        gradientDarkEnd = s1_2.d(4280956978L);
        shadowColor = s1_2.d(4293017665L);
        surfaceDim = s1_2.d(2296528961L);
        primaryBorderColor = s1_2.d(2986344448L);
        scrimColor = s1_2.b(0x33000000);
        // Copies shadowColor's value, so it must stay below shadowColor's assignment, or the
        // initializer reads an unassigned final and does not compile.
        tintColor = shadowColor;
        placeholderColor = s1_2.d(4293042496L);
        highlightColor = s1_2.d(4285260352L);
        inverseSurface = s1_2.d(4293389154L);
        inverseOnSurface = s1_2.d(4291538259L);
        errorContainer = s1_2.d(4293429326L);
        onErrorContainer = s1_2.d(4292038000L);

        // The brushes read the four gradient colours, so they must stay below those assignments.
        // Each wraps start and end in q1_2.h, lists them start first through r_2.p, and passes
        // 0.0f, 0.0f, 0 and mask 14 to g1_2.a_2.c.
        lightGradientBrush = g1_2.a_2.c(g1_2.b, r_2.p(q1_2.h(gradientStart), q1_2.h(gradientEnd)), 0.0f, 0.0f, 0, 14, null);
        darkGradientBrush = g1_2.a_2.c(g1_2.b, r_2.p(q1_2.h(gradientDarkStart), q1_2.h(gradientDarkEnd)), 0.0f, 0.0f, 0, 14, null);
    }

    public static final long getCardBackground() {
        return cardBackground;
    }

    public static final long getHighlightColor() {
        return highlightColor;
    }

    public static final long getTintColor() {
        return tintColor;
    }

    public static final long getPlaceholderColor() {
        return placeholderColor;
    }

    public static final long getWarningColor() {
        return warningColor;
    }

    public static final long getTextMuted() {
        return textMuted;
    }

    public static final long getAccentColor() {
        return accentColor;
    }

    public static final long getOutlineColor() {
        return outlineColor;
    }

    public static final long getErrorColor() {
        return errorColor;
    }

    public static final long getDividerColor() {
        return dividerColor;
    }

    public static final long getSuccessColor() {
        return successColor;
    }

    public static final long getScrimColor() {
        return scrimColor;
    }

    public static final g1_2 getGradientBrush(u0.Composer composer, int i) {
        composer.e(-457458066);
        if (o_2.G()) {
            o_2.S(-457458066, i, -1, "tips.routes.peakvisor.view.ui.theme.<get-gradientBrush> (Color.kt:57)");
        }
        // The choice is made again on every call, so it follows a theme switch; both brushes are
        // built once and shared.
        g1_2 brush = ThemeSizes.isAppInDarkTheme(composer, 0) ? darkGradientBrush : lightGradientBrush;
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return brush;
    }

    /** The screens' background behind a top app bar: the theme's gradient brush. */
    public static final g1_2 backgroundColor(u0.Composer composer, int i) {
        // Passes i through unchanged, so the group and trace calls happen inside getGradientBrush.
        return getGradientBrush(composer, i);
    }

    public static final y.g_2 getPrimaryColorBorderStroke(u0.Composer composer, int i) {
        composer.e(-572878392);
        if (o_2.G()) {
            o_2.S(-572878392, i, -1, "tips.routes.peakvisor.view.ui.theme.<get-primaryColorBorderStroke> (Color.kt:61)");
        }
        // The width comes from v2.h_2.w.a() and the colour is K() of the theme colours read
        // through y1_2.a.a, so the stroke follows the active scheme.
        y.g_2 stroke = y.h_2.a(v2.h_2.w.a(), y1_2.a.a(composer, y1_2.b).K());
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return stroke;
    }

    public static final long getShadowColor() {
        return shadowColor;
    }

    public static final long getSurfaceDim() {
        return surfaceDim;
    }

    public static final y.g_2 getSecondaryColorBorderStroke(l_2 composer, int i) {
        composer.e(1447123044);
        if (o_2.G()) {
            o_2.S(1447123044, i, -1, "tips.routes.peakvisor.view.ui.theme.<get-secondaryColorBorderStroke> (Color.kt:68)");
        }
        // Takes N() from the theme colours and passes it through q1_2.p with 0.3f as the first of
        // four float slots; mask 14 leaves the other three at their defaults.
        y.g_2 stroke = y.h_2.a(v2.h_2.w.a(), q1_2.p(y1_2.a.a(composer, y1_2.b).N(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null));
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return stroke;
    }

    public static final long getOverlay() {
        return overlay;
    }

    /** The hairline border of an outlined button (the trails list's visibility button), in the outline colour. */
    public static final y.g_2 outlineBorder(u0.Composer composer, int i) {
        // Reads neither the composer nor i and opens no group, so it yields a stroke of the fixed
        // outline colour whatever the theme.
        return y.h_2.a(v2.h_2.w.a(), getOutlineColor());
    }

    /** The same border under the name the congratulation dialog's and the download settings' outlined buttons call. */
    public static final y.g_2 buttonBorder(u0.Composer composer, int i) {
        return outlineBorder(composer, i);
    }
}
