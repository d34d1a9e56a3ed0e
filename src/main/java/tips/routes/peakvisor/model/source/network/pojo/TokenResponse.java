/*
 * Wraps one token string, final and passed to p_2.i in the constructor before it is stored, with
 * no setter to change it.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class TokenResponse {
    public static final int $stable = 0;
    private final String token;

    public TokenResponse(String token) {
        p_2.i(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
