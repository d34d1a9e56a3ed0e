/*
 * Formats a float to a fixed number of decimals, with an optional plus sign for non-negative
 * values. The $default variant forces the sign on when bit 2 of mask is set.
 */
package app.media;

public abstract class FormatUtils {

    public static String formatDecimal$default(float value, int decimalPlaces, boolean showSign, int mask, Object marker) {
        // mask 2 turns the sign on whatever showSign was; mask 0 keeps the passed value.
        if ((mask & 2) != 0) {
            showSign = true;
        }
        return formatDecimal(value, decimalPlaces, showSign);
    }

    public static final String formatDecimal(float value, int decimalPlaces, boolean showSign) {

        String sign = "";
        // Zero counts as non-negative, so 3.14159 with 2 places becomes "+3.14" and 0 becomes
        // "+0.00".
        if (showSign && value >= 0) {
            sign = "+";
        }

        String str = String.format(sign + "%." + decimalPlaces + "f", Float.valueOf(value));
        return kc.m_2.z(str, ",", ".", false, 4, null);
    }
}
