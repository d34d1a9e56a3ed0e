/*
 * Builds one font family once, at class load, from the circe and circe_bold font resources, and
 * returns that same instance to every caller of getCirceFontFamily.
 */
package app.theme;

import n2.a0_2;
import n2.k_2;
import n2.l_2;
import n2.p_2;

import tips.routes.peakvisor.R;

public abstract class AppFonts {
    private static final k_2 circeFontFamily;
    static {
        k_2 fontFamily = l_2.a(
                p_2.b(R.font.circe, null, 0, 0, 14, null),
                p_2.b(R.font.circe_bold, a0_2.w.a(), 0, 0, 12, null));
        circeFontFamily = fontFamily;
    }

    public static final k_2 getCirceFontFamily() {
        return circeFontFamily;
    }
}
