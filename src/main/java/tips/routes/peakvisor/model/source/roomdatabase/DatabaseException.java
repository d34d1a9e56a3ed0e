/*
 * A checked exception with a message and a cause; the message-only constructor uses a new
 * Throwable carrying that same message as the cause.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

public final class DatabaseException extends Exception {
  public DatabaseException(String message, Throwable e) {
    super(message, e);
  }

  public DatabaseException(String message) {
    this(message, new Throwable(message));
  }
}
