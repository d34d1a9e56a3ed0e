/*
 * Defines five values for each of fifteen text roles: font family, line height, font size, letter
 * spacing and font weight. It computes them all once in a static block and returns each through
 * its own getter on the INSTANCE singleton. Families and weights come from FontDefaults, so
 * initializing this class initializes that one first. Sizes come from w_2.h with an int, and line
 * heights and letter spacings from w_2.f with a double. TextStyles reads every getter while it
 * initializes, to build one style per role, so a token changed here changes that style.
 */
package app.theme;

import n2.a0_2;
import n2.k_2;

import v2.v_2;
import v2.w_2;

public final class TypographyTokens {
    /**
     * Created as the first static initializer, before the static block runs; the empty constructor
     * reads no field, since every field would still be unset at that point.
     */
    public static final TypographyTokens INSTANCE = new TypographyTokens();
    /**
     * Five fields per role, in the order family, line height, size, letter spacing, weight. The
     * three long fields of a role share one Java type, so only the names keep one from being
     * passed where another is expected.
     */
    private static final k_2 bodyLargeFontFamily;
    private static final long bodyLargeLineHeight;
    private static final long bodyLargeFontSize;
    private static final long bodyLargeLetterSpacing;
    private static final a0_2 bodyLargeFontWeight;
    private static final k_2 bodyMediumFontFamily;
    private static final long bodyMediumLineHeight;
    private static final long bodyMediumFontSize;
    private static final long bodyMediumLetterSpacing;
    private static final a0_2 bodyMediumFontWeight;
    private static final k_2 bodySmallFontFamily;
    private static final long bodySmallLineHeight;
    private static final long bodySmallFontSize;
    private static final long bodySmallLetterSpacing;
    private static final a0_2 bodySmallFontWeight;
    /**
     * Display roles; these and the headline fields below are set from the primary family and the
     * bold weight.
     */
    private static final k_2 displayLargeFontFamily;
    private static final long displayLargeLineHeight;
    private static final long displayLargeFontSize;
    private static final long displayLargeLetterSpacing;
    private static final a0_2 displayLargeFontWeight;
    private static final k_2 displayMediumFontFamily;
    private static final long displayMediumLineHeight;
    private static final long displayMediumFontSize;
    private static final long displayMediumLetterSpacing;
    private static final a0_2 displayMediumFontWeight;
    private static final k_2 displaySmallFontFamily;
    private static final long displaySmallLineHeight;
    private static final long displaySmallFontSize;
    private static final long displaySmallLetterSpacing;
    private static final a0_2 displaySmallFontWeight;
    private static final k_2 headlineLargeFontFamily;
    private static final long headlineLargeLineHeight;
    private static final long headlineLargeFontSize;
    private static final long headlineLargeLetterSpacing;
    private static final a0_2 headlineLargeFontWeight;
    private static final k_2 headlineMediumFontFamily;
    private static final long headlineMediumLineHeight;
    private static final long headlineMediumFontSize;
    private static final long headlineMediumLetterSpacing;
    private static final a0_2 headlineMediumFontWeight;
    private static final k_2 headlineSmallFontFamily;
    private static final long headlineSmallLineHeight;
    private static final long headlineSmallFontSize;
    private static final long headlineSmallLetterSpacing;
    private static final a0_2 headlineSmallFontWeight;
    /**
     * Label fields are set with the medium weight, which elsewhere only title medium and title
     * small use.
     */
    private static final k_2 labelLargeFontFamily;
    private static final long labelLargeLineHeight;
    private static final long labelLargeFontSize;
    private static final long labelLargeLetterSpacing;
    private static final a0_2 labelLargeFontWeight;
    private static final k_2 labelMediumFontFamily;
    private static final long labelMediumLineHeight;
    private static final long labelMediumFontSize;
    private static final long labelMediumLetterSpacing;
    private static final a0_2 labelMediumFontWeight;
    private static final k_2 labelSmallFontFamily;
    private static final long labelSmallLineHeight;
    private static final long labelSmallFontSize;
    private static final long labelSmallLetterSpacing;
    private static final a0_2 labelSmallFontWeight;
    /**
     * Title fields mix both families: title large is set like a headline, and title medium and
     * small are set like labels.
     */
    private static final k_2 titleLargeFontFamily;
    private static final long titleLargeLineHeight;
    private static final long titleLargeFontSize;
    private static final long titleLargeLetterSpacing;
    private static final a0_2 titleLargeFontWeight;
    private static final k_2 titleMediumFontFamily;
    private static final long titleMediumLineHeight;
    private static final long titleMediumFontSize;
    private static final long titleMediumLetterSpacing;
    private static final a0_2 titleMediumFontWeight;
    private static final k_2 titleSmallFontFamily;
    private static final long titleSmallLineHeight;
    private static final long titleSmallFontSize;
    private static final long titleSmallLetterSpacing;
    private static final a0_2 titleSmallFontWeight;

    static {
        // Reading FontDefaults.INSTANCE initializes that class if needed, so its families and
        // weights are set before the first getter call below.
        FontDefaults fontDefaults = FontDefaults.INSTANCE;
        // Body large: size w_2.h(16), line height w_2.f(24.0d), spacing w_2.f(0.5d). In every role
        // the line height number exceeds the size number, here by 8 and for display large by 7, 64
        // over 57.
        bodyLargeFontFamily = fontDefaults.getSecondaryFontFamily();
        bodyLargeLineHeight = w_2.f(24.0d);
        // Every font size in this block goes through w_2.h with an int literal, while line heights
        // and spacings go through w_2.f with a double literal.
        bodyLargeFontSize = w_2.h(16);
        bodyLargeLetterSpacing = w_2.f(0.5d);
        // All three body roles use the bold weight with the secondary family, which is the same
        // family as the labels but a different weight getter.
        bodyLargeFontWeight = fontDefaults.getBoldFontWeight();
        bodyMediumFontFamily = fontDefaults.getSecondaryFontFamily();
        bodyMediumLineHeight = w_2.f(20.0d);
        bodyMediumFontSize = w_2.h(14);
        bodyMediumLetterSpacing = w_2.f(0.2d);
        bodyMediumFontWeight = fontDefaults.getBoldFontWeight();
        // Body small uses 0.4 spacing, against 0.5 for body large and 0.2 for body medium, so body
        // spacings do not follow size order.
        bodySmallFontFamily = fontDefaults.getSecondaryFontFamily();
        bodySmallLineHeight = w_2.f(16.0d);
        bodySmallFontSize = w_2.h(12);
        bodySmallLetterSpacing = w_2.f(0.4d);
        bodySmallFontWeight = fontDefaults.getBoldFontWeight();
        // Display large: 57 and 64 are the largest size and line height numbers passed in this
        // block.
        displayLargeFontFamily = fontDefaults.getPrimaryFontFamily();
        displayLargeLineHeight = w_2.f(64.0d);
        displayLargeFontSize = w_2.h(57);
        // This is the only negative spacing among the fifteen roles; every other spacing is a
        // non-negative literal passed straight to w_2.f.
        long letterSpacingMagnitude = w_2.f(0.2d);
        w_2.b(letterSpacingMagnitude);
        // -0.2: same unit as the value above, with the value negated
        displayLargeLetterSpacing = w_2.k(v_2.f(letterSpacingMagnitude), -v_2.h(letterSpacingMagnitude));
        displayLargeFontWeight = fontDefaults.getBoldFontWeight();
        displayMediumFontFamily = fontDefaults.getPrimaryFontFamily();
        displayMediumLineHeight = w_2.f(52.0d);
        displayMediumFontSize = w_2.h(45);
        // Display medium and small, all headline roles and title large pass 0.0d for spacing;
        // display large is the one primary-family role with a non-zero spacing.
        displayMediumLetterSpacing = w_2.f(0.0d);
        displayMediumFontWeight = fontDefaults.getBoldFontWeight();
        displaySmallFontFamily = fontDefaults.getPrimaryFontFamily();
        // Display small: w_2.h(36) with w_2.f(44.0d), a gap of 8 between the two numbers, the same
        // gap as every headline role.
        displaySmallLineHeight = w_2.f(44.0d);
        displaySmallFontSize = w_2.h(36);
        displaySmallLetterSpacing = w_2.f(0.0d);
        displaySmallFontWeight = fontDefaults.getBoldFontWeight();
        // Headline roles step both numbers down by 4 per role: sizes 32, 28, 24 and line heights
        // 40, 36, 32.
        headlineLargeFontFamily = fontDefaults.getPrimaryFontFamily();
        headlineLargeLineHeight = w_2.f(40.0d);
        headlineLargeFontSize = w_2.h(32);
        headlineLargeLetterSpacing = w_2.f(0.0d);
        headlineLargeFontWeight = fontDefaults.getBoldFontWeight();
        headlineMediumFontFamily = fontDefaults.getPrimaryFontFamily();
        headlineMediumLineHeight = w_2.f(36.0d);
        headlineMediumFontSize = w_2.h(28);
        headlineMediumLetterSpacing = w_2.f(0.0d);
        headlineMediumFontWeight = fontDefaults.getBoldFontWeight();
        headlineSmallFontFamily = fontDefaults.getPrimaryFontFamily();
        headlineSmallLineHeight = w_2.f(32.0d);
        headlineSmallFontSize = w_2.h(24);
        headlineSmallLetterSpacing = w_2.f(0.0d);
        headlineSmallFontWeight = fontDefaults.getBoldFontWeight();
        // Label large gets the same five inputs as title small further down. Body medium shares
        // its size and line height, 14 and 20, but uses 0.2 spacing and the bold weight.
        labelLargeFontFamily = fontDefaults.getSecondaryFontFamily();
        labelLargeLineHeight = w_2.f(20.0d);
        labelLargeFontSize = w_2.h(14);
        labelLargeLetterSpacing = w_2.f(0.1d);
        labelLargeFontWeight = fontDefaults.getMediumFontWeight();
        labelMediumFontFamily = fontDefaults.getSecondaryFontFamily();
        labelMediumLineHeight = w_2.f(16.0d);
        labelMediumFontSize = w_2.h(12);
        labelMediumLetterSpacing = w_2.f(0.5d);
        labelMediumFontWeight = fontDefaults.getMediumFontWeight();
        // Label small keeps label medium's line height 16, spacing 0.5, family and weight, and
        // drops the size from 12 to 11, so the two differ only in size.
        labelSmallFontFamily = fontDefaults.getSecondaryFontFamily();
        labelSmallLineHeight = w_2.f(16.0d);
        labelSmallFontSize = w_2.h(11);
        labelSmallLetterSpacing = w_2.f(0.5d);
        labelSmallFontWeight = fontDefaults.getMediumFontWeight();
        // Title large is the one title role set like the display and headline roles, with the
        // primary family and bold weight.
        titleLargeFontFamily = fontDefaults.getPrimaryFontFamily();
        titleLargeLineHeight = w_2.f(28.0d);
        titleLargeFontSize = w_2.h(18);
        titleLargeLetterSpacing = w_2.f(0.0d);
        titleLargeFontWeight = fontDefaults.getBoldFontWeight();
        // Title medium takes body large's size and line height numbers, 16 and 24, but uses 0.2
        // spacing and the medium weight instead of 0.5 and bold.
        titleMediumFontFamily = fontDefaults.getSecondaryFontFamily();
        titleMediumLineHeight = w_2.f(24.0d);
        titleMediumFontSize = w_2.h(16);
        titleMediumLetterSpacing = w_2.f(0.2d);
        titleMediumFontWeight = fontDefaults.getMediumFontWeight();
        titleSmallFontFamily = fontDefaults.getSecondaryFontFamily();
        titleSmallLineHeight = w_2.f(20.0d);
        titleSmallFontSize = w_2.h(14);
        titleSmallLetterSpacing = w_2.f(0.1d);
        titleSmallFontWeight = fontDefaults.getMediumFontWeight();
    }

    /**
     * Private and empty; the INSTANCE initializer is its only caller here, and it runs before the
     * static block assigns anything.
     */
    private TypographyTokens() {
    }

    /**
     * Each getter returns a field assigned once in the static block; TextStyles reads the five
     * body large getters to build its body large style.
     */
    public final k_2 getBodyLargeFontFamily() {
        return bodyLargeFontFamily;
    }

    public final long getBodyLargeLineHeight() {
        return bodyLargeLineHeight;
    }

    public final long getBodyLargeFontSize() {
        return bodyLargeFontSize;
    }

    public final long getBodyLargeLetterSpacing() {
        return bodyLargeLetterSpacing;
    }

    public final a0_2 getBodyLargeFontWeight() {
        return bodyLargeFontWeight;
    }

    public final k_2 getBodyMediumFontFamily() {
        return bodyMediumFontFamily;
    }

    public final long getBodyMediumLineHeight() {
        return bodyMediumLineHeight;
    }

    public final long getBodyMediumFontSize() {
        return bodyMediumFontSize;
    }

    public final long getBodyMediumLetterSpacing() {
        return bodyMediumLetterSpacing;
    }

    public final a0_2 getBodyMediumFontWeight() {
        return bodyMediumFontWeight;
    }

    public final k_2 getBodySmallFontFamily() {
        return bodySmallFontFamily;
    }

    public final long getBodySmallLineHeight() {
        return bodySmallLineHeight;
    }

    public final long getBodySmallFontSize() {
        return bodySmallFontSize;
    }

    public final long getBodySmallLetterSpacing() {
        return bodySmallLetterSpacing;
    }

    public final a0_2 getBodySmallFontWeight() {
        return bodySmallFontWeight;
    }

    /**
     * Display getters; the letter spacing getter for display large returns the value built through
     * w_2.k, not straight from w_2.f.
     */
    public final k_2 getDisplayLargeFontFamily() {
        return displayLargeFontFamily;
    }

    public final long getDisplayLargeLineHeight() {
        return displayLargeLineHeight;
    }

    public final long getDisplayLargeFontSize() {
        return displayLargeFontSize;
    }

    public final long getDisplayLargeLetterSpacing() {
        return displayLargeLetterSpacing;
    }

    public final a0_2 getDisplayLargeFontWeight() {
        return displayLargeFontWeight;
    }

    public final k_2 getDisplayMediumFontFamily() {
        return displayMediumFontFamily;
    }

    public final long getDisplayMediumLineHeight() {
        return displayMediumLineHeight;
    }

    public final long getDisplayMediumFontSize() {
        return displayMediumFontSize;
    }

    public final long getDisplayMediumLetterSpacing() {
        return displayMediumLetterSpacing;
    }

    public final a0_2 getDisplayMediumFontWeight() {
        return displayMediumFontWeight;
    }

    public final k_2 getDisplaySmallFontFamily() {
        return displaySmallFontFamily;
    }

    public final long getDisplaySmallLineHeight() {
        return displaySmallLineHeight;
    }

    public final long getDisplaySmallFontSize() {
        return displaySmallFontSize;
    }

    public final long getDisplaySmallLetterSpacing() {
        return displaySmallLetterSpacing;
    }

    public final a0_2 getDisplaySmallFontWeight() {
        return displaySmallFontWeight;
    }

    /**
     * Headline getters; every letter spacing getter here returns the w_2.f(0.0d) value.
     */
    public final k_2 getHeadlineLargeFontFamily() {
        return headlineLargeFontFamily;
    }

    public final long getHeadlineLargeLineHeight() {
        return headlineLargeLineHeight;
    }

    public final long getHeadlineLargeFontSize() {
        return headlineLargeFontSize;
    }

    public final long getHeadlineLargeLetterSpacing() {
        return headlineLargeLetterSpacing;
    }

    public final a0_2 getHeadlineLargeFontWeight() {
        return headlineLargeFontWeight;
    }

    public final k_2 getHeadlineMediumFontFamily() {
        return headlineMediumFontFamily;
    }

    public final long getHeadlineMediumLineHeight() {
        return headlineMediumLineHeight;
    }

    public final long getHeadlineMediumFontSize() {
        return headlineMediumFontSize;
    }

    public final long getHeadlineMediumLetterSpacing() {
        return headlineMediumLetterSpacing;
    }

    public final a0_2 getHeadlineMediumFontWeight() {
        return headlineMediumFontWeight;
    }

    public final k_2 getHeadlineSmallFontFamily() {
        return headlineSmallFontFamily;
    }

    public final long getHeadlineSmallLineHeight() {
        return headlineSmallLineHeight;
    }

    public final long getHeadlineSmallFontSize() {
        return headlineSmallFontSize;
    }

    public final long getHeadlineSmallLetterSpacing() {
        return headlineSmallLetterSpacing;
    }

    public final a0_2 getHeadlineSmallFontWeight() {
        return headlineSmallFontWeight;
    }

    /**
     * Label getters; the family and weight they return match title small and title medium, not the
     * body roles.
     */
    public final k_2 getLabelLargeFontFamily() {
        return labelLargeFontFamily;
    }

    public final long getLabelLargeLineHeight() {
        return labelLargeLineHeight;
    }

    public final long getLabelLargeFontSize() {
        return labelLargeFontSize;
    }

    public final long getLabelLargeLetterSpacing() {
        return labelLargeLetterSpacing;
    }

    public final a0_2 getLabelLargeFontWeight() {
        return labelLargeFontWeight;
    }

    public final k_2 getLabelMediumFontFamily() {
        return labelMediumFontFamily;
    }

    public final long getLabelMediumLineHeight() {
        return labelMediumLineHeight;
    }

    public final long getLabelMediumFontSize() {
        return labelMediumFontSize;
    }

    public final long getLabelMediumLetterSpacing() {
        return labelMediumLetterSpacing;
    }

    public final a0_2 getLabelMediumFontWeight() {
        return labelMediumFontWeight;
    }

    public final k_2 getLabelSmallFontFamily() {
        return labelSmallFontFamily;
    }

    public final long getLabelSmallLineHeight() {
        return labelSmallLineHeight;
    }

    public final long getLabelSmallFontSize() {
        return labelSmallFontSize;
    }

    public final long getLabelSmallLetterSpacing() {
        return labelSmallLetterSpacing;
    }

    public final a0_2 getLabelSmallFontWeight() {
        return labelSmallFontWeight;
    }

    /**
     * Title getters; title large's family and weight come from a different FontDefaults getter
     * pair than those of title medium and small.
     */
    public final k_2 getTitleLargeFontFamily() {
        return titleLargeFontFamily;
    }

    public final long getTitleLargeLineHeight() {
        return titleLargeLineHeight;
    }

    public final long getTitleLargeFontSize() {
        return titleLargeFontSize;
    }

    public final long getTitleLargeLetterSpacing() {
        return titleLargeLetterSpacing;
    }

    public final a0_2 getTitleLargeFontWeight() {
        return titleLargeFontWeight;
    }

    public final k_2 getTitleMediumFontFamily() {
        return titleMediumFontFamily;
    }

    public final long getTitleMediumLineHeight() {
        return titleMediumLineHeight;
    }

    public final long getTitleMediumFontSize() {
        return titleMediumFontSize;
    }

    public final long getTitleMediumLetterSpacing() {
        return titleMediumLetterSpacing;
    }

    public final a0_2 getTitleMediumFontWeight() {
        return titleMediumFontWeight;
    }

    public final k_2 getTitleSmallFontFamily() {
        return titleSmallFontFamily;
    }

    public final long getTitleSmallLineHeight() {
        return titleSmallLineHeight;
    }

    public final long getTitleSmallFontSize() {
        return titleSmallFontSize;
    }

    public final long getTitleSmallLetterSpacing() {
        return titleSmallLetterSpacing;
    }

    /**
     * Last token; TextStyles passes it as the weight argument of its title small style.
     */
    public final a0_2 getTitleSmallFontWeight() {
        return titleSmallFontWeight;
    }
}
