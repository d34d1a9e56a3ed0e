/*
 * Small text helpers: upper-casing the first letter of a string, reading a string resource through
 * the application singleton, and testing whether a string has the shape of a decimal number.
 */
package app.media;

import java.util.Locale;

import tips.routes.peakvisor.PeakVisorApplication;

public abstract class TextUtils {
    public static final String capitalize(String str) {
        String valueOf;
        bc.p_2.i(str, "<this>");
        if (str.length() > 0) {
            StringBuilder append = new StringBuilder();
            // Only a lowercase first character goes through kc.a_2.d with the default locale. Any
            // other first character, and the empty string, is kept as it is.
            if (Character.isLowerCase(str.charAt(0))) {
                char charAt = str.charAt(0);
                Locale locale = Locale.getDefault();
                bc.p_2.h(locale, "getDefault(...)");
                valueOf = kc.a_2.d(charAt, locale);
            } else {
                valueOf = String.valueOf(str.charAt(0));
            }
            StringBuilder append2 = append.append((Object) valueOf);
            String substring = str.substring(1);
            bc.p_2.h(substring, "substring(...)");
            str = append2.append(substring).toString();
        }
        return str;
    }

    public static final String getStringRes(int resId) {
        // Uses the application singleton instead of a Context, so it works only after that
        // instance exists.
        String string = PeakVisorApplication.Companion.getInstance().getString(resId);
        bc.p_2.h(string, "getString(...)");
        return string;
    }

    public static final boolean isNumber(String str) {
        bc.p_2.i(str, "<this>");
        // The pattern allows an optional minus, then digits, then an optional dot followed by at
        // least one digit. "-12.5" fits, while "+3", ".5", "1." and "1e3" do not.
        return new kc.j_2("-?\\d+(\\.\\d+)?").c(str);
    }
}
