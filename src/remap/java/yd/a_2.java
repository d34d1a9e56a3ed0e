/*
 * A retrofit2 Converter.Factory whose constructor is private, so callers get an instance through
 * the static f.
 */
package yd;
/** = retrofit2.converter.gson.GsonConverterFactory */
public final class a_2 extends retrofit2.Converter.Factory {
    private a_2() {}
    public static a_2 f() { throw null; }   // create
}
