package log;
/** = timber.log.Timber */
public final class Logger {
    private Logger() {}
    public static final Companion Companion = null; // Forest

    /** = timber.log.Timber$Forest */
    public static final class Companion {
        private Companion() {}
        public void error(Throwable t) { throw null; } // e
        public void info(String message, Object... args) { throw null; } // i
    }
}
