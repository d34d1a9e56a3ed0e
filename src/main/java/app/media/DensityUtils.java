package app.media;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the screen of the given context.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
