/*
 * Immutable record of one context row: the inherited id plus nine string fields. Instances are
 * made only through Builder, either fresh via newBuilder or as an editable copy via buildUpon.
 * Three fields are required and are returned as plain strings: context name, HTTP connector name
 * and authentication provider name. The other six are optional and are exposed as Optional.
 * Nothing is checked when an instance is built; validate enforces the required fields and is what
 * the DAO calls before create and update.
 */
package com.ericsson.lwac.http.context.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;
import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.Optional;

public final class ContextDetails extends BaseEntity {

    /**
     * contextName, httpConnectorName and authenticationProviderName are the fields validate
     * requires. The remaining six may be null.
     */
    private final String contextName;
    private final String unexpectedErrorHandlerClass;
    private final String loginOperationClass;
    private final String httpConnectorName;
    private final String authenticationProviderName;
    private final String versionResolverName;
    private final String signerProviderName;
    private final String comments;
    private final String moduleName;

    /**
     * Leaves every field null, so an instance made this way fails validate on its first check.
     */
    @SuppressWarnings("unused")
    private ContextDetails() {
        contextName = null;
        unexpectedErrorHandlerClass = null;
        loginOperationClass = null;
        httpConnectorName = null;
        authenticationProviderName = null;
        versionResolverName = null;
        signerProviderName = null;
        comments = null;
        moduleName = null;
    }

    /**
     * Package-private; in this code it is called only by Builder.build. The id goes into the
     * inherited mId field.
     */
    ContextDetails(final Builder builder) {
        mId = builder.id;
        contextName = builder.contextName;
        unexpectedErrorHandlerClass = builder.unexpectedErrorHandlerClass;
        loginOperationClass = builder.loginOperationClass;
        httpConnectorName = builder.httpConnectorName;
        authenticationProviderName = builder.authenticationProviderName;
        versionResolverName = builder.versionResolverName;
        signerProviderName = builder.signerProviderName;
        comments = builder.comments;
        moduleName = builder.moduleName;
    }

    /**
     * Not wrapped in Optional because validate requires it, but it can still be null on an
     * instance that has not been validated.
     */
    public String getContextName() {
        return contextName;
    }

    /**
     * A null field becomes Optional.empty(). The DAO turns it back into null with orElse(null)
     * when binding.
     */
    public Optional<String> getUnexpectedErrorHandlerClass() {
        return Optional.ofNullable(unexpectedErrorHandlerClass);
    }

    public Optional<String> getLoginOperationClass() {
        return Optional.ofNullable(loginOperationClass);
    }

    public String getHttpConnectorName() {
        return httpConnectorName;
    }

    public String getAuthenticationProviderName() {
        return authenticationProviderName;
    }

    public Optional<String> getVersionResolverName() {
        return Optional.ofNullable(versionResolverName);
    }

    public Optional<String> getSignerProviderName() {
        return Optional.ofNullable(signerProviderName);
    }

    public Optional<String> getComments() {
        return Optional.ofNullable(comments);
    }

    public Optional<String> getModuleName() {
        return Optional.ofNullable(moduleName);
    }

    //<editor-fold desc="Boiler plate builder stuff">

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies every field, including the id, so a modified copy still refers to the same row when
     * it is passed to update.
     */
    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * A mutable helper with no checks. Any setter accepts null, and a setter called twice keeps
     * the last value.
     */
    public static final class Builder {
        private Long id;
        private String contextName;
        private String unexpectedErrorHandlerClass;
        private String loginOperationClass;
        private String httpConnectorName;
        private String authenticationProviderName;
        private String versionResolverName;
        private String signerProviderName;
        private String comments;
        private String moduleName;


        public Builder() {
        }

        /**
         * Reads the fields directly instead of through the getters, so nulls stay null rather than
         * becoming Optional.
         */
        public Builder(final ContextDetails oldOne) {
            this.id = oldOne.mId;
            this.contextName = oldOne.contextName;
            this.unexpectedErrorHandlerClass = oldOne.unexpectedErrorHandlerClass;
            this.loginOperationClass = oldOne.loginOperationClass;
            this.httpConnectorName = oldOne.httpConnectorName;
            this.authenticationProviderName = oldOne.authenticationProviderName;
            this.versionResolverName = oldOne.versionResolverName;
            this.signerProviderName = oldOne.signerProviderName;
            this.comments = oldOne.comments;
            this.moduleName = oldOne.moduleName;
        }

        /**
         * A boxed Long, so a builder that never receives an id passes null into mId.
         */
        public Builder id(final Long id) {
            this.id = id;
            return this;
        }

        public Builder contextName(final String contextName) {
            this.contextName = contextName;
            return this;
        }

        public Builder unexpectedErrorHandlerClass(final String unexpectedErrorHandlerClass) {
            this.unexpectedErrorHandlerClass = unexpectedErrorHandlerClass;
            return this;
        }

        public Builder loginOperationClass(final String loginOperationClass) {
            this.loginOperationClass = loginOperationClass;
            return this;
        }

        public Builder httpConnectorName(final String httpConnectorName) {
            this.httpConnectorName = httpConnectorName;
            return this;
        }

        public Builder authenticationProviderName(final String authenticationProviderName) {
            this.authenticationProviderName = authenticationProviderName;
            return this;
        }

        public Builder versionResolverName(final String versionResolverName) {
            this.versionResolverName = versionResolverName;
            return this;
        }

        public Builder signerProviderName(final String signerProviderName) {
            this.signerProviderName = signerProviderName;
            return this;
        }

        public Builder comments(final String comments) {
            this.comments = comments;
            return this;
        }

        public Builder moduleName(final String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        /**
         * Does not call validate. An object missing required fields is only rejected when validate
         * runs, for example in the DAO's create or update.
         */
        public ContextDetails build() {
            return new ContextDetails(this);
        }
    }
    //</editor-fold>

    @Override
    public void validate() {
        // Checks run in order and the first failure throws IllegalStateException with its message.
        // For example, if both contextName and httpConnectorName are null, only "Context name must
        // be set" is reported.
        Preconditions.checkState(Objects.nonNull(contextName), "Context name must be set");
        Preconditions.checkState(Objects.nonNull(httpConnectorName), "Http connector name must be set");
        Preconditions.checkState(Objects.nonNull(authenticationProviderName), "Authentication provider name must be set");
    }
}
