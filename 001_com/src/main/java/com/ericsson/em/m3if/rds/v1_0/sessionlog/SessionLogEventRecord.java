package com.ericsson.em.m3if.rds.v1_0.sessionlog;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;

/**
 * <p>
 * This class specifies the information that will be used for auditing session logs.
 * <p>
 */
public class SessionLogEventRecord implements Serializable
{

    private static final long serialVersionUID = -5541341007809806442L;

    /**
     * The action taken on the input object. Example: “login”, “Logout”, “lockacct”.
     */
    public String getAction()
    {
        return action;
    }

    @Size(max = 64)
    private final String action;

    /**
     * The Session Id.
     */
    public Long getSessionId()
    {
        return sessionId;
    }

    /**
     * No constraint applies here, so a null session id is accepted.
     */
    private final Long sessionId;

    /**
     * The time the event was logged in ISO 8601 UTC date-time.
     */
    public Iso8601DateTime getLoggingTime()
    {
        return loggingTime;
    }

    @Valid
    @NotNull
    private final Iso8601DateTime loggingTime;

    /**
     * Identity of user or program that performed action.
     */
    public String getWho()
    {
        return who;
    }

    /**
     * The limit of 272 characters is wider than for the other text fields of this record.
     */
    @Size(max = 272)
    private final String who;

    /**
     * Access channel (for example, OMS GUI, Webservices).
     */
    public String getProtocol()
    {
        return protocol;
    }

    @Size(max = 32)
    private final String protocol;

    /**
     * IP address of the Integration system (for example, OMS GUI, Webservices).
     */
    public String getAddress()
    {
        return address;
    }

    @Size(max = 64)
    private final String address;

    /**
     * Action specific information. For example, actual parameter values.
     */
    public String getDetails()
    {
        return details;
    }

    /**
     * Details are capped at 64 characters, so callers must shorten long parameter dumps before
     * building.
     */
    @Size(max = 64)
    private final String details;

    /**
     * Package-private so that records come through the Builder and are checked by build().
     */
    SessionLogEventRecord(Builder builder)
    {
        this.action = builder.action;
        this.sessionId = builder.sessionId;
        this.loggingTime = builder.loggingTime;
        this.who = builder.who;
        this.protocol = builder.protocol;
        this.address = builder.address;
        this.details = builder.details;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder
    {
        private String action;
        private Long sessionId;
        private Iso8601DateTime loggingTime;
        private String who;
        private String protocol;
        private String address;
        private String details;

        public Builder action(final String action)
        {
            this.action = action;
            return this;
        }

        public Builder sessionId(final Long sessionId)
        {
            this.sessionId = sessionId;
            return this;
        }

        public Builder loggingTime(final Iso8601DateTime loggingTime)
        {
            this.loggingTime = loggingTime;
            return this;
        }

        public Builder who(final String who)
        {
            this.who = who;
            return this;
        }

        public Builder protocol(final String protocol)
        {
            this.protocol = protocol;
            return this;
        }

        public Builder address(final String address)
        {
            this.address = address;
            return this;
        }

        public Builder details(final String details)
        {
            this.details = details;
            return this;
        }

        public SessionLogEventRecord build()
        {
            // Only loggingTime is required; the other fields may be null, but any string that is
            // given must fit its Size limit.
            return Validation.validate(new SessionLogEventRecord(this));
        }

    }

}
