/*
 * Models one campaign for XML exchange and Java serialization: identity, version, type, status,
 * names, currency, validity dates, priority, lifecycle timestamps, rating parameter rules, budget,
 * incentive distribution and limit rule, mapped by field access in propOrder order and checked by
 * Bean Validation annotations. Most accessors pass fields through unchanged, but the getters for
 * description, notification display name and budget amount substitute a fallback when the field is
 * null. equals, hashCode and toString read the raw fields, not those getters, so a missing value
 * and its fallback are treated differently there. equals and hashCode cover the same twenty
 * fields, which keeps them consistent.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ExternalIncentiveDistribution;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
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
 * Campaign ASBIE.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_3/common", name = "campaign")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_3/common", name = "",
  propOrder = {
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
      "campaignLimitRule"
  })
public class Campaign implements Serializable {
    // Explicit stream identifier; Java serialization rejects a stream whose identifier differs, so
    // keep it while the class stays compatible.
    private static final long serialVersionUID = -91180236122343811L;

    /**
     * Identity of the Campaign.
     */
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /**
     * Version of the Campaign.
     */
    @Valid
    @XmlElement(name = "version")
    private VersionValue campaignVersion;

    /**
     * Type of the Campaign.
     */
    @Valid
    @XmlElement(name = "campaigntype")
    private CampaignType campaignType;

    /**
     * Current status of the Campaign.
     */
    @Valid
    @XmlElement(name = "status")
    private CampaignStatus status;

    /**
     * Name of the Campaign.
     */
    @NotNull
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "name", required = true)
    private String name;

    /**
     * Description of the Campaign. Binary data and/or URLs can be added to specific campaign descriptors.
     */
    @Valid
    @XmlElement(name = "description")
    private CampaignDescriptionValue description;

    /**
     * Currency of the Campaign.
     */
    @NotNull
    @Valid
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    /**
     * Validity dates (From and To) of the Campaign.
     */
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    private DateInterval validityDates;

    /**
     * Priority of the Campaign (0 is the lowest priority).
     */
    @Min(0)
    @XmlElement(name = "priority", defaultValue = "0")
    private Integer priority = 0;

    /**
     * Name of the Campaign as should be displayed to the member in notifications.
     */
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "notificationdisplayname")
    private String notificationDisplayName;

    /**
     * Date and time when the campaign was created.
     */
    @XmlElement(name = "createddatetime")
    @Valid
    private Iso8601DateTime createdDateTime;

    /**
     * Date and time when the campaign was inactivated.
     */
    @XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    /**
     * Date and time when the campaign was activated or expired.
     */
    @XmlElement(name = "activateddatetime")
    @Valid
    private Iso8601DateTime activatedDateTime;

    /**
     * Date and time when the campaign was rejected.
     */
    @XmlElement(name = "rejecteddatetime")
    @Valid
    private Iso8601DateTime rejectedDateTime;

    /**
     * Defines how the rating parameter rule is defined.
     */
    @Valid
    @XmlElement(name = "irprulesinterpretation",
            type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue irpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    /**
     * The Rating Parameter Rule(s) for the Campaign.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "individualratingparameterrules")
    @XmlElements(@XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    private List<IndividualRatingParameterRule> ratingParameterRules = new ArrayList<>();

    /**
     * The Campaign budget amount.
     */
    @Valid
    @XmlElement(name = "budgetamount", type = AmountValue.class)
    private AmountValue budgetAmount;

    /**
     * The external incentive distribution method rule.
     */
    @Valid
    @XmlElement(name = "externalincentivedistribution", type = ExternalIncentiveDistribution.class)
    private ExternalIncentiveDistribution externalIncentiveDistribution;

    /**
     * The internal incentive distribution method rule.
     */
    @Valid
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    private InternalIncentiveDistribution internalIncentiveDistribution;

    // Optional limit rule, the last element in propOrder; it has no initializer, so it stays null
    // when the XML omits it, and @Valid cascades validation into it only when present.
    @Valid
    @XmlElement(name = "campaignlimitrule", type = CampaignLimitRule.class)
    private CampaignLimitRule campaignLimitRule;

    // May return null; unlike budget or description there is no fallback value.
    public CampaignLimitRule getCampaignLimitRule() {
        return campaignLimitRule;
    }

    // Null is accepted and removes the rule; equals and hashCode then see null.
    public void setCampaignLimitRule(final CampaignLimitRule campaignLimitRule) {
        this.campaignLimitRule = campaignLimitRule;
    }

    // Returns null when no internalincentivedistribution element was set.
    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return internalIncentiveDistribution;
    }

    // Stored as given; its own constraints run through @Valid only during validation.
    public void setInternalIncentiveDistribution(final InternalIncentiveDistribution internalIncentiveDistribution) {
        this.internalIncentiveDistribution = internalIncentiveDistribution;
    }

    // Identity may be null, since the field has no @NotNull, for example on an object that has not
    // yet been assigned an identity.
    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public VersionValue getCampaignVersion() {
        return campaignVersion;
    }

    // Version is stored unchanged; nothing here increments it.
    public void setCampaignVersion(final VersionValue campaignVersion) {
        this.campaignVersion = campaignVersion;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    // campaignType is compared by reference in equals, so replacing it with an equal but distinct
    // instance would change equality.
    public void setCampaignType(final CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    public CampaignStatus getStatus() {
        return status;
    }

    // Like campaignType, status is compared with == in equals.
    public void setStatus(final CampaignStatus status) {
        this.status = status;
    }

    // The only String field marked @NotNull; it must also fit 64 characters and pass
    // @IsProfileName, all checked only when validated.
    public String getName() {
        return name;
    }

    // Accepts any value, including null or over 64 characters; the constraints are reported by
    // validation, not here.
    public void setName(final String name) {
        this.name = name;
    }

    // Never returns null: an unset description is replaced by a value built with fromString, so
    // callers need no null check.
    public CampaignDescriptionValue getDescription() {
        if (description != null) {
            return description;
        }
        // The fallback comes from this getter only; equals, hashCode and toString still read the
        // null field.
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

    // Starts at 0 from the initializer, matching the XML defaultValue, and 0 is the lowest
    // priority.
    public Integer getPriority() {
        return priority;
    }

    // Null or negative values are stored as given; @Min(0) reports a negative number at
    // validation, and under Bean Validation rules a null passes @Min.
    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    // Falls back to the campaign name, so a campaign named Summer with no display name shows
    // Summer; if both are null it returns null.
    public String getNotificationDisplayName() {
        if (notificationDisplayName != null) {
            return notificationDisplayName;
        }
        return name;
    }

    public void setNotificationDisplayName(final String notificationDisplayName) {
        this.notificationDisplayName = notificationDisplayName;
    }

    // Timestamps are independent fields; nothing here orders created, activated, inactivated and
    // rejected times against each other.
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

    // Per the field comment, this one timestamp records either activation or expiry.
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

    // Defaults to EXCLUDING through the initializer; equals compares it by reference.
    public CampaignRuleInterpretationValue getIrpRulesInterpretation() {
        return irpRulesInterpretation;
    }

    public void setIrpRulesInterpretation(final CampaignRuleInterpretationValue irpRulesInterpretation) {
        this.irpRulesInterpretation = irpRulesInterpretation;
    }

    // A new instance starts with an empty ArrayList, so this returns an empty list, not null,
    // until a setter replaces it.
    public List<IndividualRatingParameterRule> getRatingParameterRules() {
        return ratingParameterRules;
    }

    // Replaces the list reference; passing null makes the getter return null, since no empty-list
    // fallback applies here.
    public void setRatingParameterRules(final List<IndividualRatingParameterRule> ratingParameterRules) {
        this.ratingParameterRules = ratingParameterRules;
    }

    // Returns AmountValue.ZERO in place of a missing budget, so an unset budget reads as a zero
    // amount.
    public AmountValue getBudgetAmount() {
        if (budgetAmount != null) {
            return budgetAmount;
        }
        // equals compares the raw field, so a null budget and an explicit AmountValue.ZERO make
        // two campaigns unequal even though this getter returns ZERO for both.
        return AmountValue.ZERO;
    }

    public void setBudgetAmount(final AmountValue budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    // Null when no externalincentivedistribution element is present.
    public ExternalIncentiveDistribution getExternalIncentiveDistribution() {
        return externalIncentiveDistribution;
    }

    public void setExternalIncentiveDistribution(
            final ExternalIncentiveDistribution externalIncentiveDistribution) {
        this.externalIncentiveDistribution = externalIncentiveDistribution;
    }

    // Two campaigns are equal only when every one of the twenty fields matches, compared raw
    // rather than through the fallback getters.
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Campaign, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        Campaign campaign = (Campaign) o;
        // campaignType, status and irpRulesInterpretation use ==; every other field uses
        // Objects.equals, which also treats two nulls as equal.
        return Objects.equals(campaignId, campaign.campaignId) && Objects.equals(
          campaignVersion,
          campaign.campaignVersion) && campaignType == campaign.campaignType && status == campaign.status && Objects
            .equals(name, campaign.name) && Objects.equals(description, campaign.description) && Objects.equals(currency,
              campaign.currency) && Objects.equals(validityDates, campaign.validityDates) && Objects.equals(priority,
                campaign.priority) && Objects.equals(notificationDisplayName, campaign.notificationDisplayName) &&
          Objects.equals(createdDateTime, campaign.createdDateTime) && Objects.equals(inactivatedDateTime,
            campaign.inactivatedDateTime) && Objects.equals(activatedDateTime, campaign.activatedDateTime) && Objects
              .equals(rejectedDateTime, campaign.rejectedDateTime) && irpRulesInterpretation == campaign.irpRulesInterpretation &&
          Objects.equals(ratingParameterRules, campaign.ratingParameterRules) && Objects.equals(budgetAmount,
            campaign.budgetAmount) && Objects.equals(internalIncentiveDistribution,
            campaign.internalIncentiveDistribution) && Objects.equals(externalIncentiveDistribution,
          campaign.externalIncentiveDistribution) && Objects.equals(campaignLimitRule, campaign.campaignLimitRule);
    }

    // Hashes exactly the fields that equals compares, so equal campaigns get equal hash codes; all
    // fields are mutable, so changing one after storing the object in a hash-based collection
    // makes it impossible to find there.
    @Override
    public int hashCode() {
        return Objects.hash(
          campaignId,
          campaignVersion,
          campaignType,
          status,
          name,
          description,
          currency,
          validityDates,
          priority,
          notificationDisplayName,
          createdDateTime,
          inactivatedDateTime,
          activatedDateTime,
          rejectedDateTime,
          irpRulesInterpretation,
          ratingParameterRules,
          budgetAmount,
          internalIncentiveDistribution,
          externalIncentiveDistribution,
          campaignLimitRule);
    }

    // Prints raw field values, so an unset description or budget appears as null rather than as
    // the getter's fallback; name and notificationDisplayName are wrapped in single quotes.
    @Override
    public String toString() {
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
          '}';
    }
}
