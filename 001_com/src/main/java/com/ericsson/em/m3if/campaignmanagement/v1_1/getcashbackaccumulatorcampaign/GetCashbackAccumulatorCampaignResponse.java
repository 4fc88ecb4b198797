/*
 * Holds the full state of one cashback accumulator campaign as the XML root element
 * getcashbackaccumulatorcampaignresponse, bound by JAXB directly on its fields in the fixed
 * propOrder sequence. The id, version, type, status, name, currency, validity dates, creation time
 * and accumulator creation rule are marked required and NotNull. The description and the
 * inactivated, activated and rejected timestamps may stay null, and are then left out of the
 * marshalled XML. Generation rules live in a final list that callers can only append to and read
 * through an unmodifiable view. That list is nested in a generationrules wrapper with one
 * generationrule element per entry. equals and hashCode cover every field, so instances compare by
 * content.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.getcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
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
 * The GetCashbackAccumulatorCampaignResponse composite class is the response Element for the operation
 * "getcashbackaccumulatorcampaign" invoked on the interface CampaignManagement in version 1.1.
 */
@Private
@XmlRootElement(name = "getcashbackaccumulatorcampaignresponse", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "", propOrder =
         {
             "campaignId",
             "campaignVersion",
             "campaignType",
             "status",
             "name",
             "description",
             "currency",
             "validityDates",
             "createdDateTime",
             "inactivatedDateTime",
             "activatedDateTime",
             "rejectedDateTime",
             "accumulatorCreationRule",
             "cashbackGenerationRules"
         })
public class GetCashbackAccumulatorCampaignResponse implements Serializable
{
    // Fixed so that Java serialization keeps accepting previously serialized instances after
    // recompiling, as long as the fields stay compatible.
    private static final long serialVersionUID = -2266746377448994323L;
    /**
     * This is the ID of the campaign
     */
    @XmlElement(name = "campaignid", required = true)
    @NotNull
    @Valid
    private CampaignId campaignId;
    /**
     * This is the version of the campaign
     */
    @XmlElement(name = "version", required = true)
    @NotNull
    @Valid
    private VersionValue campaignVersion;
    /**
     * This is the type of the campaign
     */
    @XmlElement(name = "campaigntype", required = true)
    @NotNull
    @Valid
    private CampaignType campaignType;
    /**
     * Indicates the overall status of the campaign
     */
    @XmlElement(name = "status", required = true)
    @NotNull
    @Valid
    private CampaignStatus status;
    /**
     * This is the name of the campaign
     */
    @XmlElement(name = "name", required = true)
    @NotNull
    @Valid
    private NameValue name;
    /**
     * Optional description of the campaign
     */
    @XmlElement(name = "description")
    @Valid
    private CampaignDescriptionValue description;
    /**
     * This is the currency used in the campaign
     */
    @XmlElement(name = "currency", required = true)
    @NotNull
    @Valid
    private CurrencyCode currency;
    /**
     * ValidityDates for the given campaign
     */
    @XmlElement(name = "validitydates", required = true)
    @NotNull
    @Valid
    private DateInterval validityDates;
    /**
     * The point in time when the campaign was created
     */
    @XmlElement(name = "createddatetime", required = true)
    @NotNull
    @Valid
    private Iso8601DateTime createdDateTime;
    /**
     * Present if the campaign was inactivated
     */
    @XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;
    /**
     * Present if the campaign was activated
     */
    @XmlElement(name = "activateddatetime")
    @Valid
    private Iso8601DateTime activatedDateTime;
    /**
     * Present if the campaign was rejected
     */
    @XmlElement(name = "rejecteddatetime")
    @Valid
    private Iso8601DateTime rejectedDateTime;
    /**
     * Defines the rule for creating the accumulator
     */
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    @NotNull
    @Valid
    private AccumulatorCreationRule accumulatorCreationRule;
    /**
     * Rules defining how cashback is generated; at least one is required
     */
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements({@XmlElement(name = "generationrule", type = CashbackGenerationRule.class)})
    @NoNullElements
    @Valid
    @Size(min = 1)
    private final List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    public CampaignId getCampaignId()
    {
        return campaignId;
    }

    // Like every setter below, this stores the value as given, with no null or format checks.
    // Required fields left null are reported only when a Bean Validation validator processes the
    // NotNull constraints.
    public void setCampaignId(CampaignId campaignId)
    {
        this.campaignId = campaignId;
    }

    public VersionValue getCampaignVersion()
    {
        return campaignVersion;
    }

    public void setCampaignVersion(VersionValue campaignVersion)
    {
        this.campaignVersion = campaignVersion;
    }

    public CampaignType getCampaignType()
    {
        return campaignType;
    }

    public void setCampaignType(CampaignType campaignType)
    {
        this.campaignType = campaignType;
    }

    public CampaignStatus getStatus()
    {
        return status;
    }

    public void setStatus(CampaignStatus status)
    {
        this.status = status;
    }

    public NameValue getName()
    {
        return name;
    }

    public void setName(NameValue name)
    {
        this.name = name;
    }

    // Returns null when no description was set or the element was absent from the XML, because the
    // field is optional.
    public CampaignDescriptionValue getDescription()
    {
        return description;
    }

    public void setDescription(CampaignDescriptionValue description)
    {
        this.description = description;
    }

    public CurrencyCode getCurrency()
    {
        return currency;
    }

    public void setCurrency(CurrencyCode currency)
    {
        this.currency = currency;
    }

    public DateInterval getValidityDates()
    {
        return validityDates;
    }

    public void setValidityDates(DateInterval validityDates)
    {
        this.validityDates = validityDates;
    }

    // The creation time is required, unlike the three lifecycle timestamps that follow it.
    public Iso8601DateTime getCreatedDateTime()
    {
        return createdDateTime;
    }

    public void setCreatedDateTime(Iso8601DateTime createdDateTime)
    {
        this.createdDateTime = createdDateTime;
    }

    // The inactivated, activated and rejected timestamps are independent optional fields. Nothing
    // here stops several from being set at once, so callers must read each one separately.
    public Iso8601DateTime getInactivatedDateTime()
    {
        return inactivatedDateTime;
    }

    public void setInactivatedDateTime(Iso8601DateTime inactivatedDateTime)
    {
        this.inactivatedDateTime = inactivatedDateTime;
    }

    public Iso8601DateTime getActivatedDateTime()
    {
        return activatedDateTime;
    }

    public void setActivatedDateTime(Iso8601DateTime activatedDateTime)
    {
        this.activatedDateTime = activatedDateTime;
    }

    public Iso8601DateTime getRejectedDateTime()
    {
        return rejectedDateTime;
    }

    public void setRejectedDateTime(Iso8601DateTime rejectedDateTime)
    {
        this.rejectedDateTime = rejectedDateTime;
    }

    // Returns the stored rule object itself, so changes made through it show up in this response
    // and in its equals result.
    public AccumulatorCreationRule getAccumulatorCreationRule()
    {
        return accumulatorCreationRule;
    }

    public void setAccumulatorCreationRule(AccumulatorCreationRule accumulatorCreationRule)
    {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    // Returns a read-only view backed by the internal list, not a copy. Rules appended later with
    // addCashbackGenerationRules show through a view taken earlier, and any attempt to modify the
    // view throws UnsupportedOperationException.
    public List<CashbackGenerationRule> getCashbackGenerationRules()
    {
        return Collections.unmodifiableList(cashbackGenerationRules);
    }

    // Appends every element of the argument, in order, after the existing rules. Calling it twice
    // with the same two-rule list leaves four entries, duplicates included. A null argument throws
    // NullPointerException. Null elements are stored as they are; the list then faces the
    // NoNullElements and Size(min = 1) constraints when validated, so an empty list fails the
    // minimum-size rule.
    public void addCashbackGenerationRules(List<CashbackGenerationRule> cashbackGenerationRules)
    {
        this.cashbackGenerationRules.addAll(cashbackGenerationRules);
    }

    @Override
    public boolean equals(Object o)
    {
        // A subclass instance is never equal, because the runtime classes must match exactly.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetCashbackAccumulatorCampaignResponse that = (GetCashbackAccumulatorCampaignResponse) o;
        // campaignType and status are compared with ==, so they match only when they are the
        // identical instance. The rule lists match only with equal elements in the same order, so
        // [a, b] differs from [b, a].
        return Objects.equals(campaignId, that.campaignId) && Objects.equals(campaignVersion, that.campaignVersion)
               && campaignType == that.campaignType && status == that.status && Objects.equals(name, that.name)
               && Objects.equals(description, that.description) && Objects.equals(currency, that.currency)
               && Objects.equals(validityDates, that.validityDates)
               && Objects.equals(createdDateTime, that.createdDateTime)
               && Objects.equals(inactivatedDateTime, that.inactivatedDateTime)
               && Objects.equals(activatedDateTime, that.activatedDateTime)
               && Objects.equals(rejectedDateTime, that.rejectedDateTime)
               && Objects.equals(accumulatorCreationRule, that.accumulatorCreationRule)
               && Objects.equals(cashbackGenerationRules, that.cashbackGenerationRules);
    }

    @Override
    public int hashCode()
    {

        // Hashes the same fields that equals compares, so equal responses get equal hashes. The
        // result changes whenever a field is set or a rule is appended, so do not change an
        // instance while it is a key in a hash-based collection.
        return Objects.hash(campaignId, campaignVersion, campaignType, status, name, description, currency,
                validityDates, createdDateTime, inactivatedDateTime, activatedDateTime, rejectedDateTime,
                accumulatorCreationRule, cashbackGenerationRules);
    }
}
