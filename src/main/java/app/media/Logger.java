package app.media;

/**
 * All levels go through one logger with an "INFO/tag: " prefix.
 */
public final class Logger {
    public static final Logger instance = new Logger();
    public static final Logger INSTANCE = instance;

    private Logger() {
    }

    public final void info(String tag, String message) {
        bc.p_2.i(tag, "tag");
        bc.p_2.i(message, "message");
        ae.a_2.a.j("INFO/" + tag + ": " + message);
    }

    public final void infoWithThrowable(String tag, Throwable throwable, String message) {
        bc.p_2.i(tag, "tag");
        bc.p_2.i(throwable, "throwable");
        bc.p_2.i(message, "message");
        ae.a_2.a.l(throwable, "INFO/" + tag + ": " + message);
    }

    public final void logThrowable(Throwable throwable) {
        bc.p_2.i(throwable, "throwable");
        ae.a_2.a.k(throwable);
    }
}
