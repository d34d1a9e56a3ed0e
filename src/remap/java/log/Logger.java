package log;
/** = timber.log.Timber */
public final class Logger {
    private Logger() {}
    public static final Tree Companion = null; // Forest
    public static final Tree tree = null;      // Forest
    public static final Tree rootTree = null;  // Forest

    /** = timber.log.Timber$Forest */
    public static final class Tree {
        private Tree() {}
        public void error(Throwable t) { throw null; }                      // e
        public void info(String message, Object... args) { throw null; }    // i
        public void debug(String message, Object... args) { throw null; }   // d
    }
}
