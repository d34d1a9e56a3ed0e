/*
 * Bundles nickname, checkinsVisibility and metricSystemUsage as three final strings, each passed
 * to p_2.i in the constructor before it is stored. Unlike User, nothing here gives
 * checkinsVisibility a default, so the caller must supply every value.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class UserInfo {
    public static final int $stable = 0;
    private final String checkinsVisibility;
    private final String metricSystemUsage;
    private final String nickname;

    public UserInfo(String nickname, String checkinsVisibility, String metricSystemUsage) {
        p_2.i(nickname, "nickname");
        p_2.i(checkinsVisibility, "checkinsVisibility");
        p_2.i(metricSystemUsage, "metricSystemUsage");
        this.nickname = nickname;
        this.checkinsVisibility = checkinsVisibility;
        this.metricSystemUsage = metricSystemUsage;
    }

    public final String getCheckinsVisibility() {
        return this.checkinsVisibility;
    }

    public final String getMetricSystemUsage() {
        return this.metricSystemUsage;
    }

    public final String getNickname() {
        return this.nickname;
    }
}
