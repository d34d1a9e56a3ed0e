package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

/**
 * Answer to NetworkService.authorize: the session id that later calls send as their Authorization
 * header. Null when the server gave none.
 */
@Keep
public final class AuthorizationResponse {
    private final String sessionId;

    public AuthorizationResponse(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
