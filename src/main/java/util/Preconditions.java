package util;

/**
 * Static convenience methods that help a method or constructor check
 * whether it was invoked correctly (whether its preconditions were met).
 */
public abstract class Preconditions {

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression   a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null", so a missing message never
            // fails the check itself.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures the value is not null. If the value is null, an exception is thrown.
     *
     * @param errorMessage the exception message to use if the check fails
     */
    public static Object requireNonNull(Object reference, Object errorMessage) {
        if (reference == null) {
            // Same rule for the message as checkArgumentWithMessage: a null message becomes
            // "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        // Returns the reference unchanged so the check can sit inside an assignment.
        return reference;
    }
}
