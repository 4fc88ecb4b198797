/*
 * Holds one sub account's id, status and optional profile name as an immutable, serializable
 * value. Callers fill a Builder, whose build() passes its fields to the package-private
 * constructor and hands the new instance to Validation.validate before returning it. The field
 * annotations state the rules: the id and status must be non-null, and the profile name may be at
 * most 64 characters.
 */
package com.ericsson.em.m3if.rds.v1_0.reference;

import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;

/**
 * This class specifies the details of an account and its reference. 
 */
public class AccountDetailsRecord implements Serializable
{
    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3348525375351132290L;

    /**
     * An identifier to uniquely identify a sub account
     */
    public String getAccountId()
    {
        return accountId;
    }

    @Valid
    @NotNull
    private final String accountId;

    /**
     * The status of the sub account
     */
    public String getAccountStatus()
    {
        return accountStatus;
    }

    @Valid
    @NotNull
    private final String accountStatus;

    /**
     * Name of the Account profile to be used towards the Balance Management Framework
     */
    public String getAccountProfileName()
    {
        return accountProfileName;
    }

    /**
     * May be left null, since only a length limit is declared; a 65-character name breaks that
     * limit.
     */
    @Valid
    @Size(max = 64)
    private final String accountProfileName;

    /**
     * Package-private, so code outside this package must go through the Builder; the fields are
     * set once here and cannot change afterwards.
     */
    AccountDetailsRecord(Builder builder)
    {
        this.accountId = builder.accountId;
        this.accountProfileName = builder.accountProfileName;
        this.accountStatus = builder.accountStatus;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder
    {
        private String accountId;
        private String accountProfileName;
        private String accountStatus;

        public Builder accountId(final String accountId)
        {
            this.accountId = accountId;
            return this;
        }

        public Builder accountProfileName(final String accountProfileName)
        {
            this.accountProfileName = accountProfileName;
            return this;
        }

        public Builder accountStatus(final String accountStatus)
        {
            this.accountStatus = accountStatus;
            return this;
        }

        /**
         * Each call creates a new record from the builder's current values, so one builder can
         * produce several records.
         */
        public AccountDetailsRecord build()
        {
            return Validation.validate(new AccountDetailsRecord(this));
        }
    }
}
