package com.ericsson.em.m3if.campaignmanagement.v1_0.getcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object for the M3IF getcashbackaccumulatorcampaign service operation.
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = { "campaignId", "campaignVersion", "campaignType", "status", "name", "description", "currency",
                "validityDates", "createdDateTime", "inactivatedDateTime", "accumulatorCreationRule",
                "cashbackGenerationRules" })
public class GetCashbackAccumulatorCampaignResponse implements Serializable {

    // Changing this value breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = -2266746377448994323L;

    /**
     * The campaign identifier.
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * The campaign version.
     */
    @Valid
    @NotNull
    @XmlElement(name = "version", required = true)
    private VersionValue campaignVersion;

    /**
     * The campaign type.
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaigntype", required = true)
    private CampaignType campaignType;

    /**
     * The campaign status.
     */
    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private CampaignStatus status;

    /**
     * The campaign name.
     */
    @Valid
    @NotNull
    @XmlElement(name = "name", required = true)
    private NameValue name;

    /**
     * The campaign description.
     */
    @Valid
    @XmlElement(name = "description")
    private CampaignDescriptionValue description;

    /**
     * The currency used for this campaign.
     */
    @Valid
    @NotNull
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    /**
     * The period of time when credits for qualifying transactions is rewarded to the transaction-sender account.
     */
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", required = true)
    private DateInterval validityDates;

    /**
     * The campaign creation date.
     */
    @Valid
    @NotNull
    @XmlElement(name = "createddatetime", required = true)
    private Iso8601DateTime createdDateTime;

    /**
     * The campaign inactivation date.
     */
    @Valid
    @XmlElement(name = "inactivateddatetime")
    private Iso8601DateTime inactivatedDateTime;

    /**
     * Rules to be used for creating accounts with this campaign.
     */
    @Valid
    @NotNull
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    private AccumulatorCreationRule accumulatorCreationRule;

    /**
     * Rules to be used for generating cashback with this campaign.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(@XmlElement(name = "generationrule", type = CashbackGenerationRule.class))
    @Size(min = 1)
    private final List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    /**
     * Returns the campaign identifier.
     * 
     * @return The campaign identifier.
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the campaign identifier.
     * 
     * @param campaignId
     *            the campaign identifier
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Returns the campaign version.
     * 
     * @return The campaign version.
     */
    public VersionValue getCampaignVersion() {
        return campaignVersion;
    }

    /**
     * Sets the campaign version.
     * 
     * @param campaignVersion
     *            the campaign version
     */
    public void setCampaignVersion(final VersionValue campaignVersion) {
        this.campaignVersion = campaignVersion;
    }

    /**
     * Returns the campaign type.
     * 
     * @return The campaign type.
     */
    public CampaignType getCampaignType() {
        return campaignType;
    }

    /**
     * Sets the campaign type.
     * 
     * @param campaignType
     *            the campaign type
     */
    public void setCampaignType(final CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    /**
     * Gets the status.
     *
     * @return The campaign status.
     */
    public CampaignStatus getStatus() {
        return status;
    }

    /**
     * Sets the status.
     * 
     * @param status
     *            the status
     */
    public void setStatus(final CampaignStatus status) {
        this.status = status;
    }

    /**
     * Returns the campaign name.
     * 
     * @return The campaign name.
     */
    public NameValue getName() {
        return name;
    }

    /**
     * Sets the campaign name.
     * 
     * @param name
     *            the campaign name
     */
    public void setName(final NameValue name) {
        this.name = name;
    }

    /**
     * Returns the campaign description.
     * 
     * @return The campaign description.
     */
    public CampaignDescriptionValue getDescription() {
        return description;
    }

    /**
     * Sets the campaign description.
     * 
     * @param description
     *            the campaign description
     */
    public void setDescription(final CampaignDescriptionValue description) {
        this.description = description;
    }

    /**
     * Returns the currency used for this campaign.
     * 
     * @return The currency used for this campaign.
     */
    public CurrencyCode getCurrency() {
        return currency;
    }

    /**
     * Sets the currency used for this campaign.
     * 
     * @param currency
     *            the currency used for this campaign
     */
    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    /**
     * Returns the period of time when credits for qualifying transactions is rewarded to the transaction-sender account.
     * 
     * @return The period of time when credits for qualifying transactions is rewarded to the transaction-sender account.
     */
    public DateInterval getValidityDates() {
        return validityDates;
    }

    /**
     * Sets the period of time when credits for qualifying transactions is rewarded to the transaction-sender account.
     * 
     * @param validityDates
     *            the period of time when credits for qualifying transactions is rewarded to the transaction-sender
     *            account
     */
    public void setValidityDates(final DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    /**
     * Returns the campaign creation date.
     * 
     * @return The campaign creation date.
     */
    public Iso8601DateTime getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the campaign creation date.
     * 
     * @param createdDateTime
     *            the campaign creation date
     */
    public void setCreatedDateTime(final Iso8601DateTime createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Returns the campaign inactivation date.
     * 
     * @return The campaign inactivation date.
     */
    public Iso8601DateTime getInactivatedDateTime() {
        return inactivatedDateTime;
    }

    /**
     * Sets the campaign inactivation date.
     * 
     * @param inactivatedDateTime
     *            the campaign inactivation date
     */
    public void setInactivatedDateTime(final Iso8601DateTime inactivatedDateTime) {
        this.inactivatedDateTime = inactivatedDateTime;
    }

    /**
     * Returns the rules to be used for creating accounts with this campaign.
     * 
     * @return The rules to be used for creating accounts with this campaign.
     */
    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }

    /**
     * Sets the rules to be used for creating accounts with this campaign.
     * 
     * @param accumulatorCreationRule
     *            the rules to be used for creating accounts with this campaign
     */
    public void setAccumulatorCreationRule(final AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    /**
     * Returns the rules to be used for generating cashback with this campaign.
     * 
     * @return The rules to be used for generating cashback with this campaign.
     */
    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        // Callers get a read-only view, so rules can only be added through
        // addCashbackGenerationRules. The view still reflects rules added later, because it wraps
        // the live list and is not a copy.
        return Collections.unmodifiableList(cashbackGenerationRules);
    }

    /**
     * Adds rules to be used for generating cashback with this campaign.
     * 
     * @param cashbackGenerationRules
     *            Rules to be used for generating cashback with this campaign.
     */
    public void addCashbackGenerationRules(final List<CashbackGenerationRule> cashbackGenerationRules) {
        // Appends to any existing rules rather than replacing them, so calling this twice with the
        // same list duplicates every rule. A null argument throws NullPointerException from
        // addAll. Null elements are accepted here and only caught by the NoNullElements check at
        // validation time. An empty argument leaves the list unchanged, and validation still needs
        // at least one rule to satisfy the minimum size of one.
        this.cashbackGenerationRules.addAll(cashbackGenerationRules);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final GetCashbackAccumulatorCampaignResponse that = (GetCashbackAccumulatorCampaignResponse) o;
        // The type and status are compared with ==, which matches equals only while CampaignType
        // and CampaignStatus are enums or otherwise single instances per value. The rule list is
        // compared in order, so the same rules added in a different order make two responses
        // unequal. Optional fields such as the description and inactivation time count as equal
        // when both are null.
        return Objects.equals(campaignId, that.campaignId) && Objects.equals(campaignVersion, that.campaignVersion)
                && campaignType == that.campaignType && status == that.status && Objects.equals(name, that.name)
                && Objects.equals(description, that.description) && Objects.equals(currency, that.currency)
                && Objects.equals(validityDates, that.validityDates)
                && Objects.equals(createdDateTime, that.createdDateTime)
                && Objects.equals(inactivatedDateTime, that.inactivatedDateTime)
                && Objects.equals(accumulatorCreationRule, that.accumulatorCreationRule)
                && Objects.equals(cashbackGenerationRules, that.cashbackGenerationRules);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes every field that equals compares, in the same set, so equal responses give equal
        // hashes. Because the setters change these fields, a response used as a key or set member
        // must not be modified while stored.
        return Objects.hash(campaignId, campaignVersion, campaignType, status, name, description, currency,
                validityDates, createdDateTime, inactivatedDateTime, accumulatorCreationRule, cashbackGenerationRules);
    }

}
