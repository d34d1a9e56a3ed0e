/*
 * Monotonic clock: a() records the current time as a long mark. Passing that mark to a_2.c returns
 * the elapsed time as a duration long, which lc.a_2.M can format.
 */
package lc;
/** = kotlin.time.TimeSource$Monotonic */
public final class h_2 {
    private h_2() {}
    public static final h_2 a = null;                                   // INSTANCE
    public long a() { throw null; }                                     // markNow-z9LOYto
    /** = kotlin.time.TimeSource$Monotonic$ValueTimeMark */
    public static final class a_2 {
        private a_2() {}
        public static long c(long mark) { throw null; }                 // elapsedNow-UwyO8pc
    }
}
