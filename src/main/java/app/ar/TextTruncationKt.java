/*
 * Shortens text for display. Strings of up to 20 characters are returned unchanged; longer ones
 * keep their first 17 characters plus an ellipsis. str must not be null.
 */
package app.ar;

import bc.Intrinsics;

public abstract class TextTruncationKt {
    public static final String truncate(String str) {
        return truncateWithEllipsis(str);
    }

    private static final String truncateWithEllipsis(String str) {
        if (str.length() <= 20) {
            return str;
        }
        String strSubstring = str.substring(0, 17);
        Intrinsics.h(strSubstring, "substring(...)");
        return strSubstring + "…";
    }
}
