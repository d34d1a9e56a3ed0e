/*
 * Exposes the UTF-8 charset through field b.
 */
package kc;
/** = kotlin.text.Charsets */
public final class d_2 {
    private d_2() {}
    public static final java.nio.charset.Charset b = null; // UTF_8
}
