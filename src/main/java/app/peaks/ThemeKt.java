/*
 * Reports whether the context's current configuration is in night mode by masking the night-mode
 * bits of uiMode.
 */
package app.peaks;

import android.content.Context;
import android.content.res.Configuration;

import bc.Intrinsics;

public final class ThemeKt {
    public static final boolean isDarkMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Night-mode bits of uiMode
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
