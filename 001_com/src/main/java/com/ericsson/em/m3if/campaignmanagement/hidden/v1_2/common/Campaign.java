package com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ExternalIncentiveDistribution;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterRule;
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

@Deprecated
@XmlRootElement(name = "campaign", namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_2/common")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_2/common", propOrder = { "campaignId", "campaignVersion", "campaignType", "status", "name", "description", "currency", "validityDates", "priority", "notificationDisplayName", "createdDateTime",
        "inactivatedDateTime", "activatedDateTime", "rejectedDateTime", "irpRulesInterpretation", "ratingParameterRules", "budgetAmount", "externalIncentiveDistribution", "internalIncentiveDistribution" })
public class Campaign implements Serializable {

    // Fixed serial version: changing fields in an incompatible way should be paired with a new
    // value, or old serialized forms may fail to read.
    private static final long serialVersionUID = -91180236122343811L;

    /** The campaign id. */
    @Valid
    @XmlElement(name = "campaignid", required = false)
    private CampaignId campaignId;

    /** The campaign version. */
    @Valid
    @XmlElement(name = "version", required = false)
    private VersionValue campaignVersion;

    /** The campaign type. */
    @Valid
    @XmlElement(name = "campaigntype", required = false)
    private CampaignType campaignType;

    /** The status. */
    @Valid
    @XmlElement(name = "status", required = false)
    private CampaignStatus status;

    /** The name. */
    @NotNull
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "name", required = true)
    private String name;

    /** The description. */
    @Valid
    @XmlElement(name = "description", required = false)
    private CampaignDescriptionValue description;

    /** The currency. */
    @NotNull
    @Valid
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    /** The validity dates. */
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    private DateInterval validityDates;

    /** The priority. */
    @XmlElement(name = "priority", defaultValue = "0")
    @Min(0L)
    private Integer priority = 0;

    /** The notification display name. */
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "notificationdisplayname", required = false)
    private String notificationDisplayName;

    /** The created date time. */
    @XmlElement(name = "createddatetime", required = false)
    @Valid
    private Iso8601DateTime createdDateTime;

    /** The inactivated date time. */
    @XmlElement(name = "inactivateddatetime", required = false)
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    /** The activated date time. */
    @XmlElement(name = "activateddatetime", required = false)
    @Valid
    private Iso8601DateTime activatedDateTime;

    /** The rejected date time. */
    @XmlElement(name = "rejecteddatetime", required = false)
    @Valid
    private Iso8601DateTime rejectedDateTime;

    /** The irp rules interpretation. */
    @Valid
    @XmlElement(name = "irprulesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue irpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    /** The rating parameter rules. */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "individualratingparameterrules", required = false)
    @XmlElements({ @XmlElement(name = "rule", type = IndividualRatingParameterRule.class, required = false) })
    private List<IndividualRatingParameterRule> ratingParameterRules = new ArrayList<IndividualRatingParameterRule>();

    /** The budget amount. */
    @Valid
    @XmlElement(name = "budgetamount", type = AmountValue.class, required = false)
    private AmountValue budgetAmount;

    /** The external incentive distribution. */
    @Valid
    @XmlElement(name = "externalincentivedistribution", type = ExternalIncentiveDistribution.class, required = false)
    private ExternalIncentiveDistribution externalIncentiveDistribution;

    /** The internal incentive distribution. */
    @Valid
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class, required = false)
    private InternalIncentiveDistribution internalIncentiveDistribution;

    /**
     * Gets the internal incentive distribution.
     *
     * @return the internal incentive distribution
     */
    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        // Can be null, because the element is optional and no default is assigned.
        return internalIncentiveDistribution;
    }

    /**
     * Sets the internal incentive distribution.
     *
     * @param internalIncentiveDistribution
     *            the new internal incentive distribution
     */
    public void setInternalIncentiveDistribution(InternalIncentiveDistribution internalIncentiveDistribution) {
        this.internalIncentiveDistribution = internalIncentiveDistribution;
    }

    /**
     * Gets the campaign id.
     *
     * @return the campaign id
     */
    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    /**
     * Sets the campaign id.
     *
     * @param campaignId
     *            the new campaign id
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Gets the campaign version.
     *
     * @return the campaign version
     */
    public VersionValue getCampaignVersion() {
        return this.campaignVersion;
    }

    /**
     * Sets the campaign version.
     *
     * @param campaignVersion
     *            the new campaign version
     */
    public void setCampaignVersion(VersionValue campaignVersion) {
        this.campaignVersion = campaignVersion;
    }

    /**
     * Gets the campaign type.
     *
     * @return the campaign type
     */
    public CampaignType getCampaignType() {
        return campaignType;
    }

    /**
     * Sets the campaign type.
     *
     * @param campaignType
     *            the new campaign type
     */
    public void setCampaignType(CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    /**
     * Gets the status.
     *
     * @return the status
     */
    public CampaignStatus getStatus() {
        return this.status;
    }

    /**
     * Sets the status.
     *
     * @param status
     *            the new status
     */
    public void setStatus(CampaignStatus status) {
        this.status = status;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name.
     *
     * @param name
     *            the new name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the campaign description value.
     *
     * @return the description
     */
    public CampaignDescriptionValue getDescription() {
        // A missing description is never returned as null. Callers get
        // CampaignDescriptionValue.fromString("") instead. equals, hashCode and toString read the
        // raw field, so a null description and an explicitly set empty one can compare unequal
        // even though this getter returns the same thing for both.
        return (description != null) ? description : (CampaignDescriptionValue.fromString(""));
    }

    /**
     * Sets the campaign description value.
     *
     * @param description
     *            the new description
     */
    public void setDescription(CampaignDescriptionValue description) {
        this.description = description;
    }

    /**
     * Gets the currency iso4217.
     *
     * @return the currency
     */
    public CurrencyCode getCurrency() {
        return this.currency;
    }

    /**
     * Sets the currency iso4217.
     *
     * @param currency
     *            the new currency
     */
    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    /**
     * Gets the validity dates.
     *
     * @return the validity dates
     */
    public DateInterval getValidityDates() {
        return this.validityDates;
    }

    /**
     * Sets the validity dates.
     *
     * @param validityDates
     *            the new validity dates
     */
    public void setValidityDates(DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    /**
     * Gets the priority.
     *
     * @return the priority
     */
    public Integer getPriority() {
        return this.priority;
    }

    /**
     * Sets the priority.
     *
     * @param priority
     *            the new priority
     */
    public void setPriority(Integer priority) {
        // Accepts null and negative values. The field starts at 0, and the XML default is "0", but
        // a null passed here overrides that. @Min(0) is only checked by a validator, and it treats
        // null as valid.
        this.priority = priority;
    }

    /**
     * Gets the notification name.
     *
     * @return the notification display name
     */
    public String getNotificationDisplayName() {
        // When no display name is set, this falls back to the campaign name, which has the same
        // 64-character @Size limit and profile name rule as the field.
        return (notificationDisplayName != null) ? notificationDisplayName : (name);
    }

    /**
     * Sets the notification name.
     *
     * @param notificationDisplayName
     *            the new notification display name
     */
    public void setNotificationDisplayName(String notificationDisplayName) {
        this.notificationDisplayName = notificationDisplayName;
    }

    /**
     * Gets the created date time.
     *
     * @return the created date time
     */
    public Iso8601DateTime getCreatedDateTime() {
        return this.createdDateTime;
    }

    /**
     * Sets the created date time.
     *
     * @param createdDateTime
     *            the new created date time
     */
    public void setCreatedDateTime(Iso8601DateTime createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Gets the inactivated date time.
     *
     * @return the inactivated date time
     */
    public Iso8601DateTime getInactivatedDateTime() {
        return this.inactivatedDateTime;
    }

    /**
     * Sets the inactivated date time.
     *
     * @param inactivatedDateTime
     *            the new inactivated date time
     */
    public void setInactivatedDateTime(Iso8601DateTime inactivatedDateTime) {
        this.inactivatedDateTime = inactivatedDateTime;
    }

    /**
     * Gets the activated date time.
     *
     * @return the activated date time
     */
    public Iso8601DateTime getActivatedDateTime() {
        return this.activatedDateTime;
    }

    /**
     * Sets the activated date time.
     *
     * @param activatedDateTime
     *            the new activated date time
     */
    public void setActivatedDateTime(Iso8601DateTime activatedDateTime) {
        this.activatedDateTime = activatedDateTime;
    }

    /**
     * Gets the rejected date time.
     *
     * @return the rejected date time
     */
    public Iso8601DateTime getRejectedDateTime() {
        return this.rejectedDateTime;
    }

    /**
     * Sets the rejected date time.
     *
     * @param rejectedDateTime
     *            the new rejected date time
     */
    public void setRejectedDateTime(Iso8601DateTime rejectedDateTime) {
        this.rejectedDateTime = rejectedDateTime;
    }

    /**
     * Gets the individual rating parameter rules interpretation.
     *
     * @return the irp rules interpretation
     */
    public CampaignRuleInterpretationValue getIrpRulesInterpretation() {
        return this.irpRulesInterpretation;
    }

    /**
     * Sets the individual rating parameter rules interpretation.
     *
     * @param irpRulesInterpretation
     *            the new irp rules interpretation
     */
    public void setIrpRulesInterpretation(CampaignRuleInterpretationValue irpRulesInterpretation) {
        // Can replace the EXCLUDING default with null; nothing here restores it.
        this.irpRulesInterpretation = irpRulesInterpretation;
    }

    /**
     * Gets the individual rating parameter rules.
     *
     * @return the rating parameter rules
     */
    public List<IndividualRatingParameterRule> getRatingParameterRules() {
        // Returns the live list, not a copy, so changes made by the caller show up in this
        // campaign and in equals and hashCode. @NoNullElements is checked only during validation.
        return this.ratingParameterRules;
    }

    /**
     * Sets the individual rating parameter rules.
     *
     * @param ratingParameterRules
     *            the new rating parameter rules
     */
    public void setRatingParameterRules(List<IndividualRatingParameterRule> ratingParameterRules) {
        // Stores the given list reference as is, and null is accepted. After a null is set,
        // getRatingParameterRules returns null instead of an empty list.
        this.ratingParameterRules = ratingParameterRules;
    }

    /**
     * Gets the budget amount value.
     *
     * @return the budget amount
     */
    public AmountValue getBudgetAmount() {
        // A missing budget reads as AmountValue.ZERO. As with description, equals and hashCode
        // still see the null field, so an unset budget and an explicit ZERO are not equal.
        return (budgetAmount != null) ? budgetAmount : (AmountValue.ZERO);
    }

    /**
     * Sets the budget amount value.
     *
     * @param budgetAmount
     *            the new budget amount
     */
    public void setBudgetAmount(AmountValue budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    /**
     * Gets the external incentive distribution.
     *
     * @return the external incentive distribution
     */
    public ExternalIncentiveDistribution getExternalIncentiveDistribution() {
        return this.externalIncentiveDistribution;
    }

    /**
     * Sets the external incentive distribution.
     *
     * @param externalIncentiveDistribution
     *            the new external incentive distribution
     */
    public void setExternalIncentiveDistribution(ExternalIncentiveDistribution externalIncentiveDistribution) {
        this.externalIncentiveDistribution = externalIncentiveDistribution;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        // Compares raw fields, not getter results, so getter fallbacks (description,
        // notificationDisplayName, budgetAmount) do not count toward equality. Status, type and
        // interpretation are compared by reference with ==.
        if(this == o) return true;
        // Exact class match, so a subclass instance is never equal to a Campaign.
        if(o == null || getClass() != o.getClass()) return false;
        Campaign campaign = (Campaign) o;
        return Objects.equals(campaignId, campaign.campaignId) && Objects.equals(campaignVersion, campaign.campaignVersion) && campaignType == campaign.campaignType
                && status == campaign.status && Objects.equals(name, campaign.name) && Objects.equals(description, campaign.description) && Objects.equals(currency, campaign.currency)
                && Objects.equals(validityDates, campaign.validityDates) && Objects.equals(priority, campaign.priority) && Objects.equals(notificationDisplayName, campaign.notificationDisplayName)
                && Objects.equals(createdDateTime, campaign.createdDateTime) && Objects.equals(inactivatedDateTime, campaign.inactivatedDateTime) && Objects.equals(activatedDateTime,
                campaign.activatedDateTime) && Objects.equals(rejectedDateTime, campaign.rejectedDateTime) && irpRulesInterpretation == campaign.irpRulesInterpretation && Objects.equals(ratingParameterRules,
                campaign.ratingParameterRules) && Objects.equals(budgetAmount, campaign.budgetAmount) && Objects.equals(internalIncentiveDistribution, campaign.internalIncentiveDistribution)
                && Objects.equals(externalIncentiveDistribution, campaign.externalIncentiveDistribution);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Must hash the same fields that equals compares, which it does, including both incentive
        // distributions. A field added to one method has to be added to the other.
        return Objects.hash(campaignId, campaignVersion, campaignType, status, name, description, currency, validityDates, priority, notificationDisplayName, createdDateTime, inactivatedDateTime,
                activatedDateTime, rejectedDateTime, irpRulesInterpretation, ratingParameterRules, budgetAmount, internalIncentiveDistribution, externalIncentiveDistribution);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Lists every field by its raw value, nulls included. getNotificationDisplayName does not
        // use this text, so its format can change without affecting the display name.
        return "Campaign{" + "campaignId=" + campaignId + ", campaignVersion=" + campaignVersion + ", campaignType=" + campaignType + ", status=" + status + ", name='" + name + '\'' + ", description="
                + description + ", currency=" + currency + ", validityDates=" + validityDates + ", priority=" + priority + ", notificationDisplayName='" + notificationDisplayName + '\''
                + ", createdDateTime=" + createdDateTime + ", inactivatedDateTime=" + inactivatedDateTime + ", activatedDateTime=" + activatedDateTime + ", rejectedDateTime=" + rejectedDateTime
                + ", irpRulesInterpretation=" + irpRulesInterpretation + ", ratingParameterRules=" + ratingParameterRules + ", budgetAmount=" + budgetAmount + ", externalIncentiveDistribution="
                + externalIncentiveDistribution + ", internalIncentiveDistribution=" + internalIncentiveDistribution + '}';
    }
}
