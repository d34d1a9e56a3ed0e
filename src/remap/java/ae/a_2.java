package ae;
/** = timber.log.Timber */
public class a_2 {
    private a_2() {}
    public static final b_2 a = null; // Forest
    public static void d(String message, Object... args) { throw null; }
    /** = timber.log.Timber$Forest */
    public static final class b_2 {
        private b_2() {}
        public void j(String message, Object... args) { throw null; }                       // i
        public void k(Throwable t) { throw null; }                                          // i
        public void l(Throwable t, String message, Object... args) { throw null; }          // i
    }
}
