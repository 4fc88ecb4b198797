/*
 * Holds one approval configuration record as a persistent entity that can also be kept in a cache:
 * a currency, a lower and an optional upper amount, a stage number, a profile id and a
 * notification flag. Instances are made either through the no-argument constructor and setters or
 * through the nested builder, whose build() goes through the package-private all-fields
 * constructor. The Cacheable methods pair a deep clone with a version counter that starts at 1 and
 * is raised by increaseVersion. validate() requires every field except topRange and
 * sendNotifications to be set.
 */
package com.ericsson.em.emc.hierarchies.approvalconfiguration;

import com.ericsson.em.emc.util.Currency;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.persistence.Entity;

import java.math.BigDecimal;

@Entity
public class ApprovalConfiguration extends BaseEntity implements Cacheable<ApprovalConfiguration> {

    private static final long serialVersionUID = 3923286726317244659L;

    private Currency currency;

    private BigDecimal lowerRange;

    /**
     * Not checked by validate(), so a null value passes validation.
     */
    private BigDecimal topRange;

    private Integer stage;

    private Long profileId;

    private boolean sendNotifications = false;

    /**
     * Starts at 1 for new objects, the same default the builder uses. It must stay non-null
     * because getVersion() and increaseVersion() unbox it.
     */
    private Long version = 1L;

    public ApprovalConfiguration() {
        super();
    }

    /**
     * Package-private so that entities with a preset id and version are created through
     * ApprovalConfigurationBuilder.build(). mId is the id field inherited from BaseEntity.
     */
    ApprovalConfiguration(final Long id, final Currency currency, final BigDecimal lowerRange,
                          final BigDecimal topRange, final Integer stage, final Long profileId,
                          final boolean sendNotifications, final Long version) {
        super();
        mId = id;
        this.currency = currency;
        this.lowerRange = lowerRange;
        this.topRange = topRange;
        this.stage = stage;
        this.profileId = profileId;
        this.sendNotifications = sendNotifications;
        this.version = version;
    }

    /**
     * Backs deepClone(). super(approvalConfig) handles the base-entity state, and the field values
     * here are copied as references.
     */
    private ApprovalConfiguration(final ApprovalConfiguration approvalConfig) {
        super(approvalConfig);
        this.currency = approvalConfig.getCurrency();
        this.lowerRange = approvalConfig.getLowerRange();
        this.topRange = approvalConfig.getTopRange();
        this.stage = approvalConfig.getStage();
        this.profileId = approvalConfig.getProfileId();
        this.sendNotifications = approvalConfig.isSendNotifications();
        // Reads the field rather than getVersion(), so the boxed Long is copied without unboxing.
        this.version = approvalConfig.version;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(final Currency currency) {
        this.currency = currency;
    }

    public BigDecimal getLowerRange() {
        return lowerRange;
    }

    public void setLowerRange(final BigDecimal lowerRange) {
        this.lowerRange = lowerRange;
    }

    public BigDecimal getTopRange() {
        return topRange;
    }

    public void setTopRange(final BigDecimal topRange) {
        this.topRange = topRange;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(final Integer stage) {
        this.stage = stage;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(final Long profileId) {
        this.profileId = profileId;
    }

    public boolean isSendNotifications() {
        return sendNotifications;
    }

    public void setSendNotifications(final boolean sendNotifications) {
        this.sendNotifications = sendNotifications;
    }

    @Override
    public String toString() {
        return "ApprovalConfiguration [currency=" + currency + ", lowerRange=" + lowerRange + ", topRange=" + topRange + ", stage=" + stage
                + ", profileId=" + profileId + ", sendNotifications=" + sendNotifications + ", version=" + version + "]";
    }

    @Override
    public ApprovalConfiguration deepClone() {
        return new ApprovalConfiguration(this);
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void increaseVersion() {
        final Long version = this.version;
        this.version = this.version + 1;
    }

	@Override
	protected void validate() {
		super.validate();
		if (this.currency == null) {
            throw new ValidationException("ApprovalConfiguration: 'currency' is missing");
		}
		if (this.lowerRange == null) {
            throw new ValidationException("ApprovalConfiguration: 'lowerRange' is missing");
		}
		if (this.stage == null) {
            throw new ValidationException("ApprovalConfiguration: 'stage' is missing");
		}
		if (this.profileId == null) {
            throw new ValidationException("ApprovalConfiguration: 'profileId' is missing");
		}
	}

    /**
     * Starts a builder for a new entity, where every field can be set, including id and profileId.
     */
    public static ApprovalConfigurationBuilder newBuilder() {
        return new ApprovalConfigurationBuilder();
    }

    /**
     * Starts a builder pre-filled from this entity and marked existing, so id(...) and
     * profileId(...) throw IllegalArgumentException. The other fields can still change, and
     * build() returns a new object that keeps the original id and profileId.
     */
    public ApprovalConfigurationBuilder buildUpon() {
        return new ApprovalConfigurationBuilder(this);
    }

    public static class ApprovalConfigurationBuilder  {

        protected Long id;
        protected Currency currency;
        protected BigDecimal lowerRange;
        protected BigDecimal topRange;
        protected Integer stage;
        protected Long profileId;
        protected boolean sendNotifications;
        protected Long version = 1L;

        /**
         * True only for builders made from an existing entity; checkExisting reads it before id or
         * profileId is changed.
         */
        private final boolean existing;

        protected ApprovalConfigurationBuilder() {
            existing = false;
        }

        /**
         * Guards the two identifying fields. For example, buildUpon().profileId(5L) throws "Can
         * not change profileId on already created entity".
         */
        void checkExisting(final String property) {
            if (existing) {
                throw new IllegalArgumentException("Can not change " + property + " on already created entity");
            }
        }

        protected ApprovalConfigurationBuilder(final ApprovalConfiguration approvalConfig) {
            id = approvalConfig.getId();
            currency = approvalConfig.getCurrency();
            lowerRange = approvalConfig.getLowerRange();
            topRange = approvalConfig.getTopRange();
            stage = approvalConfig.getStage();
            profileId = approvalConfig.getProfileId();
            sendNotifications = approvalConfig.isSendNotifications();
            // getVersion() returns a primitive long, which is boxed again into the builder's Long.
            version = approvalConfig.getVersion();
            existing = true;
        }

        public ApprovalConfigurationBuilder currency(final Currency currency) {
            this.currency = currency;
            return this;
        }

        public ApprovalConfigurationBuilder lowerRange(final BigDecimal lowerRange) {
            this.lowerRange = lowerRange;
            return this;
        }

        public ApprovalConfigurationBuilder topRange(final BigDecimal topRange) {
            this.topRange = topRange;
            return this;
        }

        public ApprovalConfigurationBuilder stage(final Integer stage) {
            this.stage = stage;
            return this;
        }

        public ApprovalConfigurationBuilder profileId(final Long profileId) {
            checkExisting("profileId");
            this.profileId = profileId;
            return this;
        }

        public ApprovalConfigurationBuilder sendNotifications(final boolean sendNotifications) {
            this.sendNotifications = sendNotifications;
            return this;
        }

        public ApprovalConfigurationBuilder version(final Long version) {
            this.version = version;
            return this;
        }

        public ApprovalConfigurationBuilder id(final Long id) {
            checkExisting("id");
            this.id = id;
            return this;
        }

        /**
         * Performs no validation, so missing fields are only rejected when validate() runs on the
         * result.
         */
        public ApprovalConfiguration build() {
            return new ApprovalConfiguration(id, currency, lowerRange, topRange, stage, profileId, sendNotifications, version);
        }
    }

}
