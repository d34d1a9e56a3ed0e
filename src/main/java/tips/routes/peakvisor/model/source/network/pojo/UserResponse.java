package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

/**
 * Answer to NetworkService.getUserInfo. user is null when the session has no account behind it.
 */
@Keep
public final class UserResponse {
    private final User user;

    public UserResponse(User user) {
        this.user = user;
    }

    public final User getUser() {
        return this.user;
    }
}
