package log;
/** = timber.log.Timber */
public final class Logger {
    private Logger() {}
    public static final logging.Logger.Tree Companion = null; // Forest
}
