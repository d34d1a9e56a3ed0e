/*
 * Lists five AR overlay states; getEntries returns an a_2 built once from values().
 */
package app.ar;

import ub.a_2;
import ub.b_2;

public enum ArOverlayState {
    SPLASH_SCREEN,
    DEMO_TIPS,
    HIDDEN,
    SPLASH_SCREEN_EXIT,
    PERMISSIONS;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
