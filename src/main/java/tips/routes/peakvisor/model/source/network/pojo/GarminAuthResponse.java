/*
 * Carries one authPage string, passed to p_2.i in both the constructor and setAuthPage, and
 * returned as stored by getAuthPage.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class GarminAuthResponse {
    private String authPage;

    public GarminAuthResponse(String authPage) {
        p_2.i(authPage, "authPage");
        this.authPage = authPage;
    }

    public final String getAuthPage() {
        return this.authPage;
    }

    public final void setAuthPage(String authPage) {
        p_2.i(authPage, "<set-?>");
        this.authPage = authPage;
    }
}
