/*
 * Wraps one FeedbackResult; the constructor stores result without passing it to p_2.i, so it may
 * be null.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public final class FeedbackResponse {
    private final FeedbackResult result;

    public FeedbackResponse(FeedbackResult result) {
        this.result = result;
    }

    public final FeedbackResult getResult() {
        return this.result;
    }
}
