package com.ericsson.em.emc.externaladmininfo;

import com.ericsson.em.emc.admin.AdminIdentityType;
import com.ericsson.lwac.security.session.Identity;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class used to hold user information from an external IDP.
 */
public class ExternalAdminIdentity implements Serializable {

    /**
     * Group 1 takes any non-whitespace characters, slashes included, so greedy matching splits at
     * the last slash before a word-only suffix. For example "ID:a/b/TYPE" gives user "a/b" and
     * type "TYPE".
     */
    private static final Pattern IDENTITY_PATTERN = Pattern.compile("ID:([\\S]*)/(\\w+)");
    private static final String MESSAGE_EXCEPTION_IDENTITY_MISSING = "External admin identity missing";
    private static final String MESSAGE_EXCEPTION_IDENTITY_FORMAT_ILLEGAL = "Illegal format of identity string, was ";

    private final String userId;
    private final AdminIdentityType identityType;

    public ExternalAdminIdentity(ExternalAdminIdentity.Builder builder) {
        this.userId = builder.userId;
        this.identityType = builder.identityType;
    }

    /**
     * Throws IllegalArgumentException when the user id type is not an AdminIdentityType constant
     * name.
     */
    public static ExternalAdminIdentity createFrom(Identity identity) {
        return ExternalAdminIdentity.newBuilder()
                .userId(identity.getUserId())
                .identityType(AdminIdentityType.valueOf(identity.getUserIdType()))
                .build();
    }

    public String getUserId() {
        return userId;
    }

    public AdminIdentityType getIdentityType() {
        return this.identityType;
    }

    /**
     * Produces the same "ID:user/type" form that create parses, so the two round-trip as long as
     * the user id has no whitespace.
     */
    public String getIdentifier() {
        return String.format("ID:%s/%s", userId, identityType);
    }

    /**
     * Create a ExternalAdminIdentity object based on an identity string of the form "ID:&lt;userId&gt;/&lt;identityType&gt;".
     *
     * @param identity identity string.
     * @return created ExternalAdminIdentity object.
     */
    public static ExternalAdminIdentity create(String identity) {
        if (identity == null) {
            throw new IllegalArgumentException(MESSAGE_EXCEPTION_IDENTITY_MISSING);
        }

        Matcher matcher = IDENTITY_PATTERN.matcher(identity);
        // The pattern has exactly two groups, so the group count check always holds once matches()
        // succeeds.
        if (matcher.matches() && matcher.groupCount() == 2) {
            return ExternalAdminIdentity.newBuilder()
                    .userId(matcher.group(1))
                    .identityType(AdminIdentityType.valueOf(matcher.group(2)))
                    .build();
        }
        throw new IllegalArgumentException(MESSAGE_EXCEPTION_IDENTITY_FORMAT_ILLEGAL + identity);
    }

    public static ExternalAdminIdentity.Builder newBuilder() {
        return new ExternalAdminIdentity.Builder();
    }

    /**
     * {@link ExternalAdminIdentity} builder static inner class.
     */
    public static final class Builder {
        private String userId;
        private AdminIdentityType identityType;

        private Builder() {
        }

        /**
         * Sets the {@code userId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param userId the {@code userId} to set
         * @return a reference to this Builder
         */
        public ExternalAdminIdentity.Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Sets the {@code identityType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param identityType the {@code identityType} to set
         * @return a reference to this Builder
         */
        public ExternalAdminIdentity.Builder identityType(AdminIdentityType identityType) {
            this.identityType = identityType;
            return this;
        }

        /**
         * Returns a {@code ExternalAdminIdentity} built from the parameters previously set.
         *
         * @return a {@code ExternalAdminIdentity} built with parameters of this {@code ExternalAdminIdentity.Builder}
         */
        public ExternalAdminIdentity build() {
            return new ExternalAdminIdentity(this);
        }
    }
}
