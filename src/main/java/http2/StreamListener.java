/*
 * Declares per-stream callbacks for incoming data, request headers, response headers and stream
 * resets, each keyed by stream id. defaultListener is one shared instance whose three boolean
 * callbacks all return true and whose reset callback does nothing.
 */
package http2;

import java.util.List;

public interface StreamListener {
    static final ListenerHolder holder = ListenerHolder.INSTANCE;
    /**
     * Holds no fields, so every stream that uses it gets the same answers.
     */
    public static final StreamListener defaultListener = new ListenerHolder.DefaultStreamListener();

    boolean onData(int streamId, qd.g_2 source, int byteCount, boolean endStream);

    boolean onRequestHeaders(int streamId, List requestHeaders);

    boolean onResponseHeaders(int streamId, List responseHeaders, boolean endStream);

    void onRstStream(int streamId, ErrorCode errorCode);

    public static final class ListenerHolder {
        static final ListenerHolder INSTANCE = new ListenerHolder();

        private ListenerHolder() {
        }

        // Accepts every stream and discards the incoming data.
        private static final class DefaultStreamListener implements StreamListener {
            public DefaultStreamListener() {
            }

            @Override
            public boolean onData(int streamId, qd.g_2 source, int byteCount, boolean endStream) {
                // The byte count is passed on to the source before returning, even though the data
                // is not used here.
                source.n0(byteCount);
                return true;
            }

            @Override
            public boolean onRequestHeaders(int streamId, List requestHeaders) {
                return true;
            }

            @Override
            public boolean onResponseHeaders(int streamId, List responseHeaders, boolean endStream) {
                return true;
            }

            @Override
            public void onRstStream(int streamId, ErrorCode errorCode) {
            }
        }
    }
}
