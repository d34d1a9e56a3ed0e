/*
 * Sends each request up to four times within the loop, pausing longer before each try, and stops
 * at the first try whose response marks success. Responses from failed tries are closed before the
 * next try. If the loop ends with no response at all, the request is sent once more outside the
 * loop, and that result or exception goes straight to the caller.
 */
package app.network;

import bc.p_2;

import cd.b0_2;
import cd.d0_2;
import cd.w_2;

import app.media.Logger;

public final class RetryInterceptor implements w_2 {
    private final String tag = "RetriableInterceptor";

    @Override // cd.w_2
    public d0_2 a(w_2.a_2 chain) {
        p_2.i(chain, "chain");
        b0_2 request = chain.l();
        d0_2 response = null;
        boolean success = false;
        byte attempt = 0;
        // Up to four attempts, each one waiting 5 s longer than the one before
        while (!success && attempt < 4) {
            Logger logTree = Logger.instance;
            logTree.info(tag, "Intercept. Try to make request - " + ((int) attempt));
            // Delays run 0, 5000, 10000 and 15000 ms for attempts 0 to 3, so a request that fails
            // every time spends 30 s in sleeps alone.
            long delay = attempt * 5000;
            try {
                try {
                    Thread.sleep(delay);
                    response = chain.b(request);
                    logTree.info(tag, "Response is: {} " + response);
                    logTree.info(tag, "Response message: {} " + response.J());
                    success = response.D();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops retrying. The finally block still
                    // runs, and since no open response remains, the request is sent once more
                    // after the loop.
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception e) {
                    Logger logger = Logger.instance;
                    String logTag = this.tag;
                    Integer code = response != null ? Integer.valueOf(response.j()) : null;
                    String message = e.getMessage();
                    logger.info(logTag, "Request was not successful: {" + code + " " + message + "} . Retrying. " + ((int) attempt));
                }
            } finally {
                attempt++;
                // The response of the last attempt stays open for the caller
                if (!success && attempt < 4 && response != null) {
                    response.close();
                    response = null;
                }
            }
        }
        // Reached when every try threw before producing a response or the loop was interrupted;
        // this last send is unguarded, so its exceptions propagate.
        if (response == null) {
            response = chain.b(request);
        }
        return response;
    }
}
