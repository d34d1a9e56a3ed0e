package nb;
/** = kotlin.NotImplementedError (final: not extended) */
public final class NotImplementedError extends Error {
    public NotImplementedError(String message) {}
}
