/*
 * Holds one campaign record for XML binding with JAXB and for Jakarta Bean Validation, and can
 * also be Java-serialized. JAXB reads and writes the fields directly and emits them in a fixed
 * element order. The constraint annotations, with @Valid cascading into nested values, are applied
 * only when a validator is run on an instance. Callers populate the object through plain setters
 * and read it through getters, three of which substitute a default when their field is null.
 * equals and hashCode compare the raw fields, so a field left null and one set to the getter's
 * default make two objects unequal.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ExternalIncentiveDistribution;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.CampaignLimitRule;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The root element is "campaign", and the empty type name makes the schema type anonymous.
 * propOrder fixes the sequence of child elements when marshalling, so adding a field means adding
 * it here too. FIELD access makes JAXB bypass the getters, so a null description or budgetAmount
 * is left out of the XML rather than written as its getter default.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_4/common", name = "campaign")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_4/common", name = "", propOrder = {
        "campaignId",
        "campaignVersion",
        "campaignType",
        "status",
        "name",
        "description",
        "currency",
        "validityDates",
        "priority",
        "notificationDisplayName",
        "createdDateTime",
        "inactivatedDateTime",
        "activatedDateTime",
        "rejectedDateTime",
        "irpRulesInterpretation",
        "ratingParameterRules",
        "budgetAmount",
        "externalIncentiveDistribution",
        "internalIncentiveDistribution",
        "campaignLimitRule",
        "tfrType",
        "recipients",
        "validityTime",
        "maxExpiryTime",
        "sponsorAccount"
})
public class Campaign
        implements Serializable
{
    // The Java-serialization stream is checked against this fixed value. Changing it makes
    // instances serialized before the change fail to deserialize.
    private static final long serialVersionUID = -91180236122343812L;

    // The element is optional. @Valid descends into the value only when it is non-null.
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;
    @Valid
    @XmlElement(name = "version")
    private VersionValue campaignVersion;
    @Valid
    @XmlElement(name = "campaigntype")
    private CampaignType campaignType;
    @Valid
    @XmlElement(name = "status")
    private CampaignStatus status;
    // This is required both by the validator and by the schema, and is limited to 64 characters
    // and the custom profile-name check. getNotificationDisplayName also returns this value when
    // no display name is set.
    @NotNull
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "name", required = true)
    private String name;
    @Valid
    @XmlElement(name = "description")
    private CampaignDescriptionValue description;
    // The currency is required. A null fails @NotNull, and a present value is validated in turn.
    @NotNull
    @Valid
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currency;
    // The validity interval must be present. The explicit element type pins the bound class to
    // DateInterval.
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    private DateInterval validityDates;
    // The initializer gives 0 to new instances and to unmarshalled ones without a priority
    // element. @Min(0) rejects negatives such as -1, while a null set through setPriority passes
    // validation, because @Min does not check null.
    @Min(0)
    @XmlElement(name = "priority", defaultValue = "0")
    private Integer priority = 0;
    // The optional display name is checked against the same length and profile-name rules as name.
    // The getter masks a null here with the name.
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "notificationdisplayname")
    private String notificationDisplayName;
    // This is one of four optional lifecycle timestamps. No ordering between created, activated,
    // inactivated and rejected is enforced here.
    @XmlElement(name = "createddatetime")
    @Valid
    private Iso8601DateTime createdDateTime;
    @XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;
    @XmlElement(name = "activateddatetime")
    @Valid
    private Iso8601DateTime activatedDateTime;
    @XmlElement(name = "rejecteddatetime")
    @Valid
    private Iso8601DateTime rejectedDateTime;
    // The default of EXCLUDING applies both to new instances and to XML that omits the element.
    // The setter can still store null.
    @Valid
    @XmlElement(name = "irprulesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue irpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;
    // This starts as an empty mutable list. @NoNullElements rejects a list containing null
    // entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "individualratingparameterrules")
    @XmlElements({
            // In XML the rules appear as "rule" children inside an
            // "individualratingparameterrules" wrapper element.
            @XmlElement(name = "rule", type = IndividualRatingParameterRule.class) })
    private List<IndividualRatingParameterRule> ratingParameterRules = new ArrayList<>();
    // The field stays null when no budget is given. The getter reports AmountValue.ZERO instead.
    @Valid
    @XmlElement(name = "budgetamount", type = AmountValue.class)
    private AmountValue budgetAmount;
    @Valid
    @XmlElement(name = "externalincentivedistribution", type = ExternalIncentiveDistribution.class)
    private ExternalIncentiveDistribution externalIncentiveDistribution;
    @Valid
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    private InternalIncentiveDistribution internalIncentiveDistribution;
    @Valid
    @XmlElement(name = "campaignlimitrule", type = CampaignLimitRule.class)
    private CampaignLimitRule campaignLimitRule;
    @Valid
    @XmlElement(name = "tfrtype", type = ResourceType.class)
    private ResourceType tfrType;
    // The list has no initializer, so it is null until set or unmarshalled. @Size allows at most
    // 100 entries: a list of 101 fails, while null passes.
    @Valid
    @NoNullElements
    @Size(max = 100)
    @XmlElementWrapper(name = "recipients")
    @XmlElements({
            // Each identity is written as a "recipient" element inside a "recipients" wrapper.
            @XmlElement(name = "recipient", type = IdentityValue.class) })
    private List<IdentityValue> recipients;
    // This optional duration and the two optional fields below are bound with explicit element
    // types. No relation between validityTime and maxExpiryTime is checked here.
    @Valid
    @XmlElement(name = "validitytime", type = Duration.class)
    private Duration validityTime;
    @Valid
    @XmlElement(name = "maxexpirytime", type = Iso8601DateTime.class)
    private Iso8601DateTime maxExpiryTime;
    @Valid
    @XmlElement(name = "sponsoraccount", type = FRIValue.class)
    private FRIValue sponsorAccount;

    // Like the other accessors, this returns the stored reference as is.
    public CampaignLimitRule getCampaignLimitRule() {
        return campaignLimitRule;
    }

    // Setters store the given reference without validation. Constraints are checked only when a
    // validator is run on the object.
    public void setCampaignLimitRule(final CampaignLimitRule campaignLimitRule) {
        this.campaignLimitRule = campaignLimitRule;
    }

    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return internalIncentiveDistribution;
    }

    public void setInternalIncentiveDistribution(final InternalIncentiveDistribution internalIncentiveDistribution) {
        this.internalIncentiveDistribution = internalIncentiveDistribution;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public VersionValue getCampaignVersion() {
        return campaignVersion;
    }

    public void setCampaignVersion(final VersionValue campaignVersion) {
        this.campaignVersion = campaignVersion;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(final CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    public CampaignStatus getStatus() {
        return status;
    }

    // Any status may be set; no transition rule between statuses is checked here.
    public void setStatus(final CampaignStatus status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    // The getter never returns null. For an unset field it builds a value through fromString on
    // every call, and leaves the field null, so equals, hashCode and toString still see null.
    public CampaignDescriptionValue getDescription() {
        if (description != null) {
            return description;
        }
        // A fresh value is created on every call rather than cached, and it is not stored back
        // into the field.
        return CampaignDescriptionValue.fromString("");
    }

    public void setDescription(final CampaignDescriptionValue description) {
        this.description = description;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    public DateInterval getValidityDates() {
        return validityDates;
    }

    public void setValidityDates(final DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    public Integer getPriority() {
        return priority;
    }

    // Null is accepted, which replaces the initial 0. @Min still passes on null.
    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    // When no display name is set, this falls back to the campaign name, which is held to the same
    // 64-character and profile-name rules. The field itself remains null.
    public String getNotificationDisplayName() {
        // Only an explicit display name is returned here. A null falls through to the name, which
        // may itself be null before validation.
        if (notificationDisplayName != null) {
            return notificationDisplayName;
        }
        return name;
    }

    public void setNotificationDisplayName(final String notificationDisplayName) {
        this.notificationDisplayName = notificationDisplayName;
    }

    public Iso8601DateTime getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(final Iso8601DateTime createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Iso8601DateTime getInactivatedDateTime() {
        return inactivatedDateTime;
    }

    public void setInactivatedDateTime(final Iso8601DateTime inactivatedDateTime) {
        this.inactivatedDateTime = inactivatedDateTime;
    }

    public Iso8601DateTime getActivatedDateTime() {
        return activatedDateTime;
    }

    public void setActivatedDateTime(final Iso8601DateTime activatedDateTime) {
        this.activatedDateTime = activatedDateTime;
    }

    public Iso8601DateTime getRejectedDateTime() {
        return rejectedDateTime;
    }

    public void setRejectedDateTime(final Iso8601DateTime rejectedDateTime) {
        this.rejectedDateTime = rejectedDateTime;
    }

    // This returns EXCLUDING unless a setter or the XML changed it.
    public CampaignRuleInterpretationValue getIrpRulesInterpretation() {
        return irpRulesInterpretation;
    }

    public void setIrpRulesInterpretation(final CampaignRuleInterpretationValue irpRulesInterpretation) {
        this.irpRulesInterpretation = irpRulesInterpretation;
    }

    // The live list is returned, so adding or removing rules through it changes this campaign.
    // That includes its hash code.
    public List<IndividualRatingParameterRule> getRatingParameterRules() {
        return ratingParameterRules;
    }

    // Passing null replaces the initial empty list, and later callers of the getter then receive
    // null.
    public void setRatingParameterRules(final List<IndividualRatingParameterRule> ratingParameterRules) {
        this.ratingParameterRules = ratingParameterRules;
    }

    // When the budget is unset, the shared AmountValue.ZERO is returned rather than null. For
    // example, a campaign with no budget element reports ZERO here but emits no budget element
    // when marshalled.
    public AmountValue getBudgetAmount() {
        if (budgetAmount != null) {
            return budgetAmount;
        }
        return AmountValue.ZERO;
    }

    public void setBudgetAmount(final AmountValue budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public ExternalIncentiveDistribution getExternalIncentiveDistribution() {
        return externalIncentiveDistribution;
    }

    public void setExternalIncentiveDistribution(final ExternalIncentiveDistribution externalIncentiveDistribution) {
        this.externalIncentiveDistribution = externalIncentiveDistribution;
    }

    public ResourceType getTfrType() {
        return tfrType;
    }

    public void setTfrType(final ResourceType tfrType) {
        this.tfrType = tfrType;
    }

    // This can be null, unlike the rating parameter rules, because the field has no initializer.
    public List<IdentityValue> getRecipients() {
        return recipients;
    }

    // The list is stored without copying, so later changes by the caller show through this object.
    public void setRecipients(final List<IdentityValue> recipients) {
        this.recipients = recipients;
    }

    public Duration getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(final Duration validityTime) {
        this.validityTime = validityTime;
    }

    public Iso8601DateTime getMaxExpiryTime() {
        return maxExpiryTime;
    }

    public void setMaxExpiryTime(final Iso8601DateTime maxExpiryTime) {
        this.maxExpiryTime = maxExpiryTime;
    }

    public FRIValue getSponsorAccount() {
        return sponsorAccount;
    }

    public void setSponsorAccount(final FRIValue sponsorAccount) {
        this.sponsorAccount = sponsorAccount;
    }

    // The check compares every field by its raw value, not through the defaulting getters. So a
    // null description and one explicitly set to the getter's default are unequal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means an instance of a subclass is never equal to a plain Campaign,
        // even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Campaign campaign = (Campaign) o;
        // campaignType, status and irpRulesInterpretation are compared by reference with ==. The
        // remaining fields go through Objects.equals, which treats two nulls as equal.
        return Objects.equals(campaignId, campaign.campaignId)
                && Objects.equals(campaignVersion, campaign.campaignVersion)
                && campaignType == campaign.campaignType
                && status == campaign.status
                && Objects.equals(name, campaign.name)
                && Objects.equals(description, campaign.description)
                && Objects.equals(currency, campaign.currency)
                && Objects.equals(validityDates, campaign.validityDates)
                && Objects.equals(priority, campaign.priority)
                && Objects.equals(notificationDisplayName, campaign.notificationDisplayName)
                && Objects.equals(createdDateTime, campaign.createdDateTime)
                && Objects.equals(inactivatedDateTime, campaign.inactivatedDateTime)
                && Objects.equals(activatedDateTime, campaign.activatedDateTime)
                && Objects.equals(rejectedDateTime, campaign.rejectedDateTime)
                && irpRulesInterpretation == campaign.irpRulesInterpretation
                && Objects.equals(ratingParameterRules, campaign.ratingParameterRules)
                && Objects.equals(budgetAmount, campaign.budgetAmount)
                && Objects.equals(internalIncentiveDistribution, campaign.internalIncentiveDistribution)
                && Objects.equals(externalIncentiveDistribution, campaign.externalIncentiveDistribution)
                && Objects.equals(tfrType, campaign.tfrType)
                && Objects.equals(recipients, campaign.recipients)
                && Objects.equals(validityTime, campaign.validityTime)
                && Objects.equals(maxExpiryTime, campaign.maxExpiryTime)
                && Objects.equals(sponsorAccount, campaign.sponsorAccount)
                && Objects.equals(campaignLimitRule, campaign.campaignLimitRule);
    }

    // The hash uses the same fields as equals, keeping the two consistent. Because every field is
    // mutable, changing one after the object is put in a hash-based collection leaves it filed
    // under its old hash.
    @Override
    public int hashCode() {
        return Objects.hash(campaignId, campaignVersion, campaignType, status, name, description, currency, validityDates, priority,
                notificationDisplayName, createdDateTime, inactivatedDateTime, activatedDateTime, rejectedDateTime,
                irpRulesInterpretation, ratingParameterRules, budgetAmount, internalIncentiveDistribution,
                externalIncentiveDistribution, tfrType, recipients, validityTime, maxExpiryTime, sponsorAccount,
                campaignLimitRule);
    }

    // Prints the raw fields, including nulls. It reads the fields directly rather than through the
    // defaulting getters.
    @Override
    public String toString() {
        // Only name and notificationDisplayName are wrapped in single quotes. A null field prints
        // as the text null.
        return "Campaign{" +
                "campaignId=" + campaignId +
                ", campaignVersion=" + campaignVersion +
                ", campaignType=" + campaignType +
                ", status=" + status +
                ", name='" + name + '\'' +
                ", description=" + description +
                ", currency=" + currency +
                ", validityDates=" + validityDates +
                ", priority=" + priority +
                ", notificationDisplayName='" + notificationDisplayName + '\'' +
                ", createdDateTime=" + createdDateTime +
                ", inactivatedDateTime=" + inactivatedDateTime +
                ", activatedDateTime=" + activatedDateTime +
                ", rejectedDateTime=" + rejectedDateTime +
                ", irpRulesInterpretation=" + irpRulesInterpretation +
                ", ratingParameterRules=" + ratingParameterRules +
                ", budgetAmount=" + budgetAmount +
                ", externalIncentiveDistribution=" + externalIncentiveDistribution +
                ", internalIncentiveDistribution=" + internalIncentiveDistribution +
                ", tfrType=" + tfrType +
                ", recipients=" + recipients +
                ", validityTime=" + validityTime +
                ", maxExpiryTime=" + maxExpiryTime +
                ", sponsorAccount=" + sponsorAccount +
                '}';
    }
}
