/*
 * Holds a user's profile: avatar, email, given and family names, id, nickname, check-ins
 * visibility, pro membership and the garminIntegration flag. There is no explicit constructor, so
 * every field starts at the Java default, null or false, except checkinsVisibility. familyName,
 * givenName and garminIntegration have getters but no setters here, so only code outside these
 * methods can give them values.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class User {
    public static final int $stable = 8;
    private String avatar;
    /**
     * Starts as "public", so getCheckinsVisibility returns a value even before anything sets it.
     * setCheckinsVisibility passes each new value to p_2.i before replacing this one.
     */
    private String checkinsVisibility = "public";
    private String email;
    private String familyName;
    private String givenName;
    private String id;
    private String nickname;
    private boolean proMembership;
    /** Whether a Garmin account is linked (NetworkService.garminAuthRequest / deleteGarminAuth). */
    private boolean garminIntegration;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCheckinsVisibility() {
        return this.checkinsVisibility;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getGivenName() {
        return this.givenName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final boolean getProMembership() {
        return this.proMembership;
    }

    public final boolean getGarminIntegration() {
        return this.garminIntegration;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCheckinsVisibility(String checkinsVisibility) {
        p_2.i(checkinsVisibility, "<set-?>");
        this.checkinsVisibility = checkinsVisibility;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setProMembership(boolean proMembership) {
        this.proMembership = proMembership;
    }
}
