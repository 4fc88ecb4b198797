/*
 * Immutable record of one operation row: the inherited id, an operation name, an optional module
 * name, an optional-flag and the id of the context it belongs to. It is built through Builder,
 * either fresh or copied with buildUpon. validate requires the context id and operation name, and
 * the DAO calls it before create and update.
 */
package com.ericsson.lwac.http.context.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;
import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.Optional;

public final class OperationDetails extends BaseEntity {
    private final String operationName;
    private final String moduleName;
    /**
     * A primitive boolean, so it defaults to false both in the no-arg constructor and in a Builder
     * whose isOptional setter is never called.
     */
    private final boolean isOptional;
    /**
     * A boxed Long, so an unset context id stays null until validate rejects it.
     */
    private final Long    contextId;

    @SuppressWarnings("unused")
    private OperationDetails() {
        operationName = null;
        moduleName = null;
        isOptional = false;
        contextId = null;
    }

    OperationDetails(final Builder builder) {
        mId = builder.id;
        operationName = builder.operationName;
        moduleName = builder.moduleName;
        isOptional = builder.isOptional;
        contextId = builder.contextId;
    }

    public String getOperationName() {
        return operationName;
    }

    public Optional<String> getModuleName() {
        return Optional.ofNullable(moduleName);
    }

    public boolean isOptional() {
        return isOptional;
    }

    /**
     * Can be null on an instance that has not been validated.
     */
    public Long getContextId() {
        return contextId;
    }

    //<editor-fold desc="Boiler plate builder stuff">

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies all fields, including the id, so a changed copy still targets the same row.
     */
    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private Long id;
        private String operationName;
        private String moduleName;
        private boolean isOptional;
        private Long    contextId;

        public Builder() {
        }

        public Builder(final OperationDetails oldOne) {
            this.id = oldOne.mId;
            this.operationName = oldOne.operationName;
            this.moduleName = oldOne.moduleName;
            this.isOptional = oldOne.isOptional;
            this.contextId  = oldOne.contextId;
        }

        public Builder id(final Long id) {
            this.id = id;
            return this;
        }

        public Builder operationName(final String operationName) {
            this.operationName = operationName;
            return this;
        }

        public Builder moduleName(final String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder isOptional(final boolean optional) {
            isOptional = optional;
            return this;
        }

        public Builder contextId(final Long contextId) {
            this.contextId = contextId;
            return this;
        }

        /**
         * Does not validate. Missing fields are caught only when validate runs.
         */
        public OperationDetails build() {
            return new OperationDetails(this);
        }
    }
    //</editor-fold>

    @Override
    public void validate()  {
        // The context id is checked first; if both fields are null, only "Context id must be set"
        // is reported, via IllegalStateException.
        Preconditions.checkState(Objects.nonNull(contextId), "Context id must be set");
        Preconditions.checkState(Objects.nonNull(operationName), "Operation name must be set");
    }
}
