/*
 * Holds one audit-trail event: who initiated and who really performed an action, the account
 * holder, when it was logged, session and approval ids, the transaction type, the outcome and
 * location data. Callers fill the nested Builder and call build(), which constructs the record and
 * passes it to Validation.validate, returning that result. The constraint annotations on the
 * fields are therefore the rules a built record is checked against. User identities travel through
 * the builder as plain strings and become IdentityValue objects only inside the record's
 * constructor.
 */
package com.ericsson.em.m3if.rds.v1_0.audittraillog;

import com.ericsson.em.m3if.rds.v1_0.location.LocationData;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;

public class AuditTrailLogEventRecord implements Serializable {

    private static final long serialVersionUID = 8942404771147320745L;

    /**
     * Valid cascades into the IdentityValue's own constraints; there is no NotNull on any of the
     * three user fields.
     */
    @Valid
    private final IdentityValue initiatingUser;

    @Valid
    private final IdentityValue realUser;

    @Valid
    private final IdentityValue accountholder;

    /**
     * Required: NotNull rejects a missing logging time, and Valid also checks the timestamp's own
     * constraints.
     */
    @Valid
    @NotNull
    private final Iso8601DateTime loggingTime;

    /**
     * Neither sessionId nor approvalId carries a constraint, so either may be null in a built
     * record.
     */
    private final Long sessionId;

    private final Long approvalId;

    /**
     * Must pass the custom NotEmpty check and be at most 128 characters; for example, a
     * 129-character type breaks the Size limit.
     */
    @Size(max = 128)
    @NotEmpty
    private final String transactionType;

    /**
     * Unconstrained, so a record may carry no status at all; otherwise it is SUCCESS or FAILURE.
     */
    private final AuditTrailLogStatus status;

    @Valid
    private final LocationData locationData;


    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    public IdentityValue getRealUser() {
        return realUser;
    }

    public IdentityValue getAccountholder() {
        return accountholder;
    }

    public Iso8601DateTime getLoggingTime() {
        return loggingTime;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public AuditTrailLogStatus getStatus() {
        return status;
    }

    public LocationData getLocationData() {
        return locationData;
    }

    public Long getApprovalId() {
        return approvalId;
    }

    /**
     * Package-private, so code outside this package can only get a record through newBuilder().
     * Each user string is converted with IdentityValue.fromString here, which means the builder
     * keeps raw strings and conversion happens once per build.
     */
    AuditTrailLogEventRecord(Builder builder) {
        initiatingUser = IdentityValue.fromString(builder.initiatingUser);
        realUser = IdentityValue.fromString(builder.realUser);
        accountholder = IdentityValue.fromString(builder.accountholder);
        loggingTime = builder.loggingTime;
        sessionId = builder.sessionId;
        transactionType = builder.transactionType;
        status = builder.status;
        locationData = builder.locationData;
        approvalId = builder.approvalId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String initiatingUser;
        private String realUser;
        private String accountholder;
        private Iso8601DateTime loggingTime;
        private Long sessionId;
        private String transactionType;
        private AuditTrailLogStatus status;
        private LocationData locationData;
        private Long approvalId;

        public Builder initiatingUser(String initiatingUser) {
            this.initiatingUser = initiatingUser;
            return this;
        }

        public Builder realUser(String realUser) {
            this.realUser = realUser;
            return this;
        }

        public Builder accountholder(String accountholder) {
            this.accountholder = accountholder;
            return this;
        }

        public Builder loggingTime(Iso8601DateTime loggingTime) {
            this.loggingTime = loggingTime;
            return this;
        }

        public Builder sessionId(Long sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder transactionType(String transactionType) {
            this.transactionType = transactionType;
            return this;
        }

        public Builder status(AuditTrailLogStatus status) {
            this.status = status;
            return this;
        }

        public Builder locationData(LocationData locationData) {
            this.locationData = locationData;
            return this;
        }

        public Builder approvalId(Long approvalId) {
            this.approvalId = approvalId;
            return this;
        }

        public AuditTrailLogEventRecord build() {
            // The record is fully constructed first and then validated as a whole; build() returns
            // whatever Validation.validate returns for it.
            return Validation.validate(new AuditTrailLogEventRecord(this));
        }
    }
}
