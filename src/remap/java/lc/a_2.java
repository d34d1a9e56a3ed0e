/*
 * Formats a duration held as a long into readable text, such as 1.5s.
 */
package lc;
/** = kotlin.time.Duration */
public final class a_2 {
    private a_2() {}
    public static String M(long duration) { throw null; }               // toString-impl
}
