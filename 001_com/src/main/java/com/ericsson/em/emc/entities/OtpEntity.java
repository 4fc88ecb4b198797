/*
 * Holds an immutable record of a one-time-password operation: an identification, an operation
 * type, an operation string, a target, and who generated it and for whom. Instances are made from
 * the nested Builder. Its setters collect values, then build() constructs the entity from the
 * builder's current fields and passes it through Validation.validate, which can see the @NotNull
 * on identification. Equality and hashing use all six fields, so entities built from the same
 * values are interchangeable as set members or map keys.
 */
package com.ericsson.em.emc.entities;

import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.em.validation.Validation;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

public final class OtpEntity implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * This is the only constraint declared on the class, so it is what the validation step in
     * build() has to check; an unset identification reaches it as null.
     */
    @NotNull
    private final String identification;
    private final OtpOperations operationType;
    private final String operation;
    private final String otpTarget;
    private final String generatedBy;
    private final String generatedFor;

    public OtpOperations getOperationType()
    {
        return operationType;
    }

    public String getOperation()
    {
        return operation;
    }

    public String getOtpTarget()
    {
        return otpTarget;
    }

    public String getGeneratedBy()
    {
        return generatedBy;
    }

    public String getGeneratedFor()
    {
        return generatedFor;
    }

    public String getIdentification()
    {
        return identification;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final OtpEntity otpEntity = (OtpEntity) o;
        // operationType is compared with ==, so it matches only the same instance; the other
        // fields use Objects.equals, which treats two nulls as equal.
        return Objects.equals(identification, otpEntity.identification)
                && operationType == otpEntity.operationType
                && Objects.equals(operation, otpEntity.operation)
                && Objects.equals(otpTarget, otpEntity.otpTarget)
                && Objects.equals(generatedBy, otpEntity.generatedBy)
                && Objects.equals(generatedFor, otpEntity.generatedFor);
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields equals compares, so equal entities always produce equal
        // hashes.
        return Objects
                .hash(identification, operationType, operation, otpTarget, generatedBy, generatedFor);
    }

    /**
     * Copies the builder's fields, so later builder changes leave this entity unchanged; calling
     * this directly skips the validation that build() adds.
     */
    public OtpEntity(final Builder builder)
    {
        this.identification = builder.identification;
        this.operationType = builder.operationType;
        this.operation = builder.operation;
        this.otpTarget = builder.otpTarget;
        this.generatedBy = builder.generatedBy;
        this.generatedFor = builder.generatedFor;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Mutable and reusable: each build() reads the values set so far, so one builder can produce
     * several entities that share fields.
     */
    public static final class Builder
    {
        private String identification;
        private OtpOperations operationType;
        private String operation;
        private String otpTarget;
        private String generatedBy;
        private String generatedFor;

        public Builder identification(String identification)
        {
            this.identification = identification;
            return this;
        }

        public Builder operationType(final OtpOperations operationType)
        {
            this.operationType = operationType;
            return this;
        }

        public Builder operation(final String operation)
        {
            this.operation = operation;
            return this;
        }

        public Builder otpTarget(final String otpTarget)
        {
            this.otpTarget = otpTarget;
            return this;
        }

        public Builder generatedBy(final String generatedBy)
        {
            this.generatedBy = generatedBy;
            return this;
        }

        public Builder generatedFor(final String generatedFor)
        {
            this.generatedFor = generatedFor;
            return this;
        }

        public OtpEntity build()
        {
            // Validation runs on the fully constructed entity and callers receive its result; any
            // field never set is null at this point.
            return Validation.validate(new OtpEntity(this));
        }
    }
}
