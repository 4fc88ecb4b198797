package com.ericsson.em.emc.externaladmininfo;

import com.ericsson.em.validation.Validation;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.persistence.Entity;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;

/**
 * The instance class tracking external admin information.
 */
@Entity
@Validatable
public final class ExternalAdminInfo extends BaseEntity {

    /**
     * Not-null constraints here are checked by build(), so every built instance has identity,
     * login time and status.
     */
    @NotNull
    private final ExternalAdminIdentity userIdentity;

    @NotNull
    private final LocalDateTime loginTimestamp;

    @NotNull
    private final ExternalAdminStatus status;

    private final LocalDateTime lastLoginTimestamp;

    /**
     * Primitive field, so an absent profile id is stored as 0 rather than null.
     */
    private final long profileId;

    private ExternalAdminInfo(Builder builder) {
        this.mId = builder.mId;
        this.userIdentity = builder.userIdentity;
        this.status = builder.status;
        this.loginTimestamp = builder.loginTimestamp;
        this.lastLoginTimestamp = builder.lastLoginTimestamp;
        this.profileId = builder.profileId;
    }

    /**
     * Returns the formatted identifier string, not the identity object; the DAO stores and looks
     * up by this string.
     */
    public String getUserIdentity() {
        return userIdentity.getIdentifier();
    }

    public ExternalAdminStatus getStatus() {
        return status;
    }

    public LocalDateTime getLoginTimestamp() {
        return loginTimestamp;
    }

    public LocalDateTime getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public long getProfileId() {
        return profileId;
    }

    /**
     * Copies all fields, including the database id, so an updated entity keeps pointing at the
     * same row.
     */
    public Builder buildUpon() {
        return new ExternalAdminInfo.Builder(this);
    }

    public static ExternalAdminInfo.Builder newBuilder() {
        return new ExternalAdminInfo.Builder();
    }

    /**
     * {@link ExternalAdminInfo} builder static inner class.
     */
    @SuppressWarnings("checkstyle:HiddenField")
    public static final class Builder {
        private Long mId;
        private ExternalAdminIdentity userIdentity;
        private ExternalAdminStatus status;
        private LocalDateTime loginTimestamp;
        private LocalDateTime lastLoginTimestamp;
        private long profileId;

        private Builder() {
        }

        private Builder(ExternalAdminInfo externalAdminInfo) {
            mId = externalAdminInfo.mId;
            userIdentity = externalAdminInfo.userIdentity;
            status = externalAdminInfo.status;
            loginTimestamp = externalAdminInfo.loginTimestamp;
            lastLoginTimestamp = externalAdminInfo.lastLoginTimestamp;
            profileId = externalAdminInfo.profileId;
        }

        /**
         * Sets the {@code userIdentity} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param userIdentity the {@code userIdentity} to set
         * @return a reference to this Builder
         */
        public Builder userIdentity(String userIdentity) {
            this.userIdentity = ExternalAdminIdentity.create(userIdentity);
            return this;
        }

        /**
         * Sets the {@code status} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param status the {@code status} to set
         * @return a reference to this Builder
         */
        public Builder status(ExternalAdminStatus status) {
            this.status = status;
            return this;
        }

        /**
         * Sets the {@code loginTimestamp} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param loginTimestamp the {@code loginTimestamp} to set
         * @return a reference to this Builder
         */
        public Builder loginTimestamp(LocalDateTime loginTimestamp) {
            this.loginTimestamp = loginTimestamp;
            return this;
        }

        /**
         * Sets the {@code lastLoginTimestamp} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param lastLoginTimestamp the {@code lastLoginTimestamp} to set
         * @return a reference to this Builder
         */
        public Builder lastLoginTimestamp(LocalDateTime lastLoginTimestamp) {
            this.lastLoginTimestamp = lastLoginTimestamp;
            return this;
        }

        /**
         * Sets the {@code profileId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param profileId the {@code profileId} to set
         * @return a reference to this Builder
         */
        public Builder profileId(long profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Sets the {@code mId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param mId the {@code mId} to set
         * @return a reference to this Builder
         */
        public Builder mId(Long mId) {
            this.mId = mId;
            return this;
        }

        /**
         * Returns a {@code ExternalAdminInfo} built from the parameters previously set.
         *
         * @return a {@code ExternalAdminInfo} built with parameters of this {@code ExternalAdminInfo.Builder}
         */
        public ExternalAdminInfo build() {
            // Every instance, including rows read from the database, passes validation here.
            ExternalAdminInfo externalAdminInfo = new ExternalAdminInfo(this);
            return Validation.validate(externalAdminInfo);
        }
    }
}
