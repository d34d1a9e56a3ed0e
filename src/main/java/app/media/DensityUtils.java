/*
 * Converts dp and sp sizes to pixels through TypedValue.applyDimension, with a given context's
 * display metrics or the system's, and rounds to whole pixels where an int is returned.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent and scale-independent sizes to pixels, with the given context's
 * display metrics or, without one, the system's.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        // Math.round rounds half up: at density 1.5, 3 dp is 4.5 px, giving 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(int dp) {
        // Uses the system display metrics, not any one context's.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    public static float spToPx(int sp, Context context) {
        // Includes the user's font scale and is left unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int toTextSizePx(int sp, Context context) {
        return Math.round(spToPx(sp, context));
    }
}
