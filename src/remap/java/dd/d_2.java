/*
 * Applies a bitwise and to a byte and an int mask; -1 with 0xFF gives 255.
 */
package dd;
/** = okhttp3.internal.Util */
public final class d_2 {
    private d_2() {}
    public static int d(byte value, int mask) { throw null; }          // and
}
