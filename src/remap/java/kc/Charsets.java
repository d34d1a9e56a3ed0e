package kc;
/** = kotlin.text.Charsets */
public final class Charsets {
    private Charsets() {}
    public static final java.nio.charset.Charset b = null;              // UTF_8
}
