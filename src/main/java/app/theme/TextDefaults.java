/*
 * Builds one default style value and its color value once at class load; TextStyles passes that
 * style as the first argument of every style it builds.
 */
package app.theme;

import i2.h0_2;
import i2.y_2;

import t2.h_2;

public abstract class TextDefaults {
    private static final y_2 defaultContentColor;
    private static final h_2 defaultPlatformStyle;
    private static final h0_2 defaultTextStyle;

    static {
        h_2 lineHeightStyle = new h_2(h_2.a_2.a.a(), h_2.c_2.a.b(), null);
        defaultPlatformStyle = lineHeightStyle;
        // Must be assigned before the next statement, which reads it through the getter and would
        // otherwise get null.
        defaultContentColor = new y_2(false);
        defaultTextStyle = h0_2.c(h0_2.d.a(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, getDefaultContentColor(), lineHeightStyle, 0, 0, null, 15204351, null);
    }

    public static final y_2 getDefaultContentColor() {
        return defaultContentColor;
    }

    public static final h0_2 getDefaultTextStyle() {
        return defaultTextStyle;
    }
}
