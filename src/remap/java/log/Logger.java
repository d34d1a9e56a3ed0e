package log;
/** = timber.log.Timber */
public final class Logger {
    private Logger() {}
    public static final Tree Companion = null; // Forest

    /** = timber.log.Timber$Forest */
    public static final class Tree {
        private Tree() {}
        public void error(Throwable t) { throw null; } // e
    }
}
