/*
 * Timber's logging facade: a static debug entry point, a Forest whose methods log at debug, error
 * and info priority, with format arguments or a throwable, and an abstract Tree base for log
 * destinations.
 */
package ae;
/** = timber.log.Timber */
public final class a_2 {
    private a_2() {}
    public static final a_3 a = null;                                              // Forest
    public static void d(String message, Object... args) { throw null; }           // d

    /** = timber.log.Timber$Forest */
    public static final class a_3 {
        private a_3() {}
        public void a(String message, Object... args) { throw null; }              // d
        public void e(Throwable t) { throw null; }                                 // e
        public void j(String message, Object... args) { throw null; }              // i
        public void k(Throwable t) { throw null; }                                 // i
        public void l(Throwable t, String message, Object... args) { throw null; } // i
    }

    /** = timber.log.Timber$Tree */
    public abstract static class b_2 extends timber.log.Timber.Tree {
        /**
         * Priority uses android.util.Log levels. The tag and the throwable may be null.
         */
        protected abstract void o(int priority, String tag, String message, Throwable t); // log
        @Override protected void log(int priority, String tag, String message, Throwable t) { throw null; }
    }
}
