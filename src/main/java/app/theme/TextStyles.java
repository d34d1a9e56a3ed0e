/*
 * Builds fifteen named text styles once at class load, one for each of the display, headline,
 * title, body and label roles at large, medium and small. Each style comes from one h0_2.c call.
 * That call takes TextDefaults' default style as its first argument and the role's font size,
 * weight, family, letter spacing and line height from TypographyTokens. Reading
 * TypographyTokens.INSTANCE initializes that class, and through it FontDefaults, so all token
 * values are set before any style is built. Getters on the INSTANCE singleton only return the
 * stored fields.
 */
package app.theme;

import i2.h0_2;

public final class TextStyles {
    /**
     * Singleton handle; the constructor is private and empty, so all state lives in the static
     * fields below.
     */
    public static final TextStyles INSTANCE = new TextStyles();
    /**
     * Each style field is set only in the static block. These are final statics but not
     * compile-time constants, so a getter reached before that block finishes would return null.
     */
    private static final h0_2 bodyLargeStyle;
    private static final h0_2 bodyMediumStyle;
    private static final h0_2 bodySmallStyle;
    private static final h0_2 displayLargeStyle;
    private static final h0_2 displayMediumStyle;
    private static final h0_2 displaySmallStyle;
    private static final h0_2 headlineLargeStyle;
    private static final h0_2 headlineMediumStyle;
    private static final h0_2 headlineSmallStyle;
    private static final h0_2 labelLargeStyle;
    private static final h0_2 labelMediumStyle;
    private static final h0_2 labelSmallStyle;
    private static final h0_2 titleLargeStyle;
    private static final h0_2 titleMediumStyle;
    private static final h0_2 titleSmallStyle;

    static {
        // Touching INSTANCE finishes TypographyTokens' initialization first, so every token getter
        // below returns its assigned value rather than an unset default.
        TypographyTokens typographyTokens = TypographyTokens.INSTANCE;
        // All fifteen calls use the same slots: base style first, font size third, weight fourth,
        // family seventh, letter spacing ninth, line height nineteenth. Every other slot, the int
        // 16645977 and the trailing null are the same in every call. Slots two, three, nine,
        // thirteen and nineteen are all long, so a shifted argument still compiles. For body large
        // this call passes w_2.h(16), the bold weight, the secondary family, w_2.f(0.5d) and
        // w_2.f(24.0d).
        bodyLargeStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getBodyLargeFontSize(), typographyTokens.getBodyLargeFontWeight(), null, null, typographyTokens.getBodyLargeFontFamily(), null, typographyTokens.getBodyLargeLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getBodyLargeLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        bodyMediumStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getBodyMediumFontSize(), typographyTokens.getBodyMediumFontWeight(), null, null, typographyTokens.getBodyMediumFontFamily(), null, typographyTokens.getBodyMediumLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getBodyMediumLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        bodySmallStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getBodySmallFontSize(), typographyTokens.getBodySmallFontWeight(), null, null, typographyTokens.getBodySmallFontFamily(), null, typographyTokens.getBodySmallLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getBodySmallLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        // These three display styles and the three headline styles below get the primary family
        // and bold weight from their tokens; only display large gets a negated letter spacing.
        displayLargeStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getDisplayLargeFontSize(), typographyTokens.getDisplayLargeFontWeight(), null, null, typographyTokens.getDisplayLargeFontFamily(), null, typographyTokens.getDisplayLargeLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getDisplayLargeLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        displayMediumStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getDisplayMediumFontSize(), typographyTokens.getDisplayMediumFontWeight(), null, null, typographyTokens.getDisplayMediumFontFamily(), null, typographyTokens.getDisplayMediumLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getDisplayMediumLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        displaySmallStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getDisplaySmallFontSize(), typographyTokens.getDisplaySmallFontWeight(), null, null, typographyTokens.getDisplaySmallFontFamily(), null, typographyTokens.getDisplaySmallLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getDisplaySmallLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        headlineLargeStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getHeadlineLargeFontSize(), typographyTokens.getHeadlineLargeFontWeight(), null, null, typographyTokens.getHeadlineLargeFontFamily(), null, typographyTokens.getHeadlineLargeLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getHeadlineLargeLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        headlineMediumStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getHeadlineMediumFontSize(), typographyTokens.getHeadlineMediumFontWeight(), null, null, typographyTokens.getHeadlineMediumFontFamily(), null, typographyTokens.getHeadlineMediumLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getHeadlineMediumLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        headlineSmallStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getHeadlineSmallFontSize(), typographyTokens.getHeadlineSmallFontWeight(), null, null, typographyTokens.getHeadlineSmallFontFamily(), null, typographyTokens.getHeadlineSmallLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getHeadlineSmallLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        // Label styles get the secondary family with the medium weight; the body styles above get
        // the same family but the bold weight.
        labelLargeStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getLabelLargeFontSize(), typographyTokens.getLabelLargeFontWeight(), null, null, typographyTokens.getLabelLargeFontFamily(), null, typographyTokens.getLabelLargeLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getLabelLargeLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        labelMediumStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getLabelMediumFontSize(), typographyTokens.getLabelMediumFontWeight(), null, null, typographyTokens.getLabelMediumFontFamily(), null, typographyTokens.getLabelMediumLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getLabelMediumLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        labelSmallStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getLabelSmallFontSize(), typographyTokens.getLabelSmallFontWeight(), null, null, typographyTokens.getLabelSmallFontFamily(), null, typographyTokens.getLabelSmallLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getLabelSmallLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        // Title large is the only title style on the primary family and bold weight. Title medium
        // and small get the secondary family and medium weight, so these three do not share one
        // pattern.
        titleLargeStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getTitleLargeFontSize(), typographyTokens.getTitleLargeFontWeight(), null, null, typographyTokens.getTitleLargeFontFamily(), null, typographyTokens.getTitleLargeLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getTitleLargeLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        titleMediumStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getTitleMediumFontSize(), typographyTokens.getTitleMediumFontWeight(), null, null, typographyTokens.getTitleMediumFontFamily(), null, typographyTokens.getTitleMediumLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getTitleMediumLineHeight(), null, null, null, 0, 0, null, 16645977, null);
        titleSmallStyle = h0_2.c(TextDefaults.getDefaultTextStyle(), 0L, typographyTokens.getTitleSmallFontSize(), typographyTokens.getTitleSmallFontWeight(), null, null, typographyTokens.getTitleSmallFontFamily(), null, typographyTokens.getTitleSmallLetterSpacing(), null, null, null, 0L, null, null, null, 0, 0, typographyTokens.getTitleSmallLineHeight(), null, null, null, 0, 0, null, 16645977, null);
    }

    /**
     * INSTANCE is the first static initializer, so this constructor runs before the static block.
     * It must not read the style fields, which are still null at that point.
     */
    private TextStyles() {
    }

    /**
     * Each getter returns a final field fixed during class initialization, so repeated calls
     * return the same reference. To change a style, edit its tokens in TypographyTokens or its
     * call in the static block.
     */
    public final h0_2 getBodyLargeStyle() {
        return bodyLargeStyle;
    }

    public final h0_2 getBodyMediumStyle() {
        return bodyMediumStyle;
    }

    public final h0_2 getBodySmallStyle() {
        return bodySmallStyle;
    }

    /**
     * Display getters, built from the largest size arguments in the set: w_2.h(57), w_2.h(45) and
     * w_2.h(36).
     */
    public final h0_2 getDisplayLargeStyle() {
        return displayLargeStyle;
    }

    public final h0_2 getDisplayMediumStyle() {
        return displayMediumStyle;
    }

    public final h0_2 getDisplaySmallStyle() {
        return displaySmallStyle;
    }

    /**
     * Headline getters, built from sizes w_2.h(32), w_2.h(28) and w_2.h(24) with w_2.f(0.0d)
     * letter spacing.
     */
    public final h0_2 getHeadlineLargeStyle() {
        return headlineLargeStyle;
    }

    public final h0_2 getHeadlineMediumStyle() {
        return headlineMediumStyle;
    }

    public final h0_2 getHeadlineSmallStyle() {
        return headlineSmallStyle;
    }

    /**
     * Label getters; label small, from w_2.h(11), is built from the smallest size argument in the
     * set.
     */
    public final h0_2 getLabelLargeStyle() {
        return labelLargeStyle;
    }

    public final h0_2 getLabelMediumStyle() {
        return labelMediumStyle;
    }

    public final h0_2 getLabelSmallStyle() {
        return labelSmallStyle;
    }

    /**
     * Title getters; title large uses w_2.h(18), between the headline small size of 24 and the
     * body large size of 16.
     */
    public final h0_2 getTitleLargeStyle() {
        return titleLargeStyle;
    }

    public final h0_2 getTitleMediumStyle() {
        return titleMediumStyle;
    }

    public final h0_2 getTitleSmallStyle() {
        return titleSmallStyle;
    }
}
