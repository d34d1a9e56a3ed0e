package app.theme;

import u0.l_2;
import u0.o_2;

import y.m_2;

/**
 * Spacing steps are 2, 4, 8, 12 and 16, and cornerSmall shares the 8. Sheet heights rise 400, 650,
 * 800.
 */
public abstract class ThemeSizes {
    private static final float paddingXSmall = v2.h_2.n(4);
    private static final float paddingXXSmall = v2.h_2.n(2);
    private static final float paddingSmall = v2.h_2.n(8);

    private static final float cornerSmall = v2.h_2.n(8);
    private static final float sheetMinHeight = v2.h_2.n(400);
    private static final float sheetMidHeight = v2.h_2.n(650);
    private static final float sheetMaxHeight = v2.h_2.n(800);
    private static final float dialogMaxWidth = v2.h_2.n(560);

    /** The top app bar's width cap (its box's widthIn maximum, the caller's name): the content's widest. */
    public static final float topBarHeight() {
        return v2.h_2.n(600);
    }

    public static final float getCornerSmall() {
        return cornerSmall;
    }

    /** The corner radius of the tooltip cards and the AR screen's fading card: cornerSmall's 8 dp. */
    public static final float cornerRadius() {
        return cornerSmall;
    }

    public static final float getSheetMinHeight() {
        return sheetMinHeight;
    }

    public static final float getSheetMaxHeight() {
        return sheetMaxHeight;
    }

    /** The dialogs' widest size (560 dp), under the name the check-in date dialog calls. */
    public static final float dialogMaxWidth() {
        return dialogMaxWidth;
    }

    /** The widest the download settings dialog's surface grows (its widthIn maximum). */
    public static final float getDialogMaxHeight() {
        return dialogMaxWidth;
    }

    public static final float getSheetMidHeight() {
        return sheetMidHeight;
    }

    public static final float getPaddingMedium() {
        return paddingMedium;
    }
    /**
     * Declared after its getter. No initializer above reads it, so the text order of static
     * initialization does not matter here.
     */
    private static final float paddingMedium = v2.h_2.n(12);
    public static final float getPaddingLarge() {
        return paddingLarge;
    }

    private static final float paddingLarge = v2.h_2.n(16);

    /** The minimum height of a list row (the downloaded regions' and the trails' rows). */
    public static final float getItemHeight() {
        return v2.h_2.n(56);
    }

    public static final float getPaddingSmall() {
        return paddingSmall;
    }

    /** The widest a column of content grows (the side menu's rows and titles). */
    public static final float getMaxContentWidth() {
        return v2.h_2.n(600);
    }

    /** The widest a dialog grows (the save-trail dialog). */
    public static final float getDialogMaxWidth() {
        return dialogMaxWidth;
    }

    /** The gap between the tracking item's finish button and its start, pause and resume buttons. */
    public static final float getSpacerSize() {
        return paddingSmall;
    }

    public static final boolean isAppInDarkTheme(u0.Composer composer, int i) {
        composer.e(-1121675550);
        if (o_2.G()) {
            o_2.S(-1121675550, i, -1, "tips.routes.peakvisor.view.ui.theme.isAppInDarkTheme (Theme.kt:28)");
        }
        boolean darkTheme = m_2.a(composer, 0);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return darkTheme;
    }

    /** The corner radius of the AR screen's dialogs (the send-saved-image dialog's surface). */
    private static final float dialogCornerRadius = v2.h_2.n(16);

    public static final float getDialogCornerRadius() {
        return dialogCornerRadius;
    }

    /** The horizontal padding of a row's content (the trails list's rows and buttons). */
    public static final float getContentPadding() {
        return paddingMedium;
    }

    /** The padding around a line of text (the trails list's stats); callers scale it as a raw dp value. */
    public static final float getTextPadding() {
        return paddingSmall;
    }
}
