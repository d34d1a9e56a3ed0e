/*
 * Holds one user's profile and sync flags. sessionId, userId, avatar and surname are fixed at
 * construction, while the other fields change through setters. The masked constructor fills in
 * defaults before delegating to the main one; for example, mask 528 (16 + 512) passes localAvatar
 * as null and checkinsVisibility as the Visibility.PUBLIC string, and keeps every other argument.
 * isCheckinsPrivate reads checkinsVisibility, so that field must be non-null whenever it is
 * called.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserEntity {
    private final String sessionId;
    private boolean changedData;
    private boolean changedImage;
    private String checkinsVisibility;
    private String name;
    private boolean proMembership;
    private final String userId;
    private String localAvatar;
    private boolean garminIntegration;
    private final String avatar;
    private final String surname;

    /**
     * Stores every argument as given, with no checks. A null checkinsVisibility is accepted here
     * but later makes isCheckinsPrivate throw.
     */
    public UserEntity(
            final String sessionId,
            final String name,
            final String surname,
            final String avatar,
            final String localAvatar,
            final boolean proMembership,
            final String userId,
            final boolean changedData,
            final boolean changedImage,
            final String checkinsVisibility,
            final boolean garminIntegration
    ) {
        this.sessionId = sessionId;
        this.name = name;
        this.surname = surname;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.garminIntegration = garminIntegration;
        this.userId = userId;
        this.changedData = changedData;
        this.changedImage = changedImage;
        this.checkinsVisibility = checkinsVisibility;
        this.proMembership = proMembership;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public UserEntity(final String sessionId, final String name, final String surname, final String avatar, final String localAvatar, final boolean proMembership, final String userId, final boolean changedData, final boolean changedImage, final String checkinsVisibility, final boolean garminIntegration, final int mask, final DefaultConstructorMarker marker) {
        // Bit n stands for the parameter at index n, counted from zero. So 16 is localAvatar, 32
        // is proMembership, 128 is changedData, 256 is changedImage and 512 is
        // checkinsVisibility. No other bit is checked, so sessionId, name, surname, avatar, userId
        // and garminIntegration are always taken as passed.
        this(sessionId, name, surname, avatar,
                (mask & 16) != 0 ? null : localAvatar,
                (mask & 32) != 0 ? false : proMembership,
                userId,
                (mask & 128) != 0 ? false : changedData,
                (mask & 256) != 0 ? false : changedImage,
                (mask & 512) != 0 ? Visibility.PUBLIC.getString() : checkinsVisibility,
                garminIntegration);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final boolean isChangedData() {
        return this.changedData;
    }

    public final boolean isChangedImage() {
        return this.changedImage;
    }

    /**
     * Returns the stored text unchanged; isCheckinsPrivate is the case-insensitive test against
     * the private value.
     */
    public final String getCheckinsVisibility() {
        return this.checkinsVisibility;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final boolean isProMembership() {
        return this.proMembership;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getLocalAvatar() {
        return this.localAvatar;
    }

    public final boolean isCheckinsPrivate() {
        String visibility = this.checkinsVisibility.toLowerCase(Locale.ROOT);
        return Objects.equals(visibility, Visibility.PRIVATE.getString());
    }

    public final boolean isGarminIntegration() {
        return this.garminIntegration;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * The setters only change this object; nothing here writes the change back to storage.
     */
    public final void setChangedData(final boolean changedData) {
        this.changedData = changedData;
    }

    public final void setChangedImage(final boolean changedImage) {
        this.changedImage = changedImage;
    }

    public final void setCheckinsVisibility(final String checkinsVisibility) {
        this.checkinsVisibility = checkinsVisibility;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setProMembership(final boolean proMembership) {
        this.proMembership = proMembership;
    }

    public final void setLocalAvatar(final String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public final void setGarminIntegration(final boolean garminIntegration) {
        this.garminIntegration = garminIntegration;
    }
}
