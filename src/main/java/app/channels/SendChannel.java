/*
 * Declares a channel's sending side: suspending send, trySend, close with an optional cause, a
 * closed check and a close listener.
 */
package app.channels;

import ac.l_2;

import rb.d_2;

public interface SendChannel {
    Object send(Object obj, d_2 continuation);

    boolean close(Throwable th);

    Object trySend(Object obj);

    boolean isClosedForSend();

    void invokeOnClose(l_2 listener);

    public static abstract class Defaults {
        /**
         * Bit 1 of mask swaps cause for null, so mask 1 closes with no cause; a non-null marker
         * throws instead.
         */
        public static boolean closeWithDefaults(SendChannel channel, Throwable cause, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }

            Throwable effectiveCause = (mask & 1) != 0 ? null : cause;
            return channel.close(effectiveCause);
        }
    }
}
