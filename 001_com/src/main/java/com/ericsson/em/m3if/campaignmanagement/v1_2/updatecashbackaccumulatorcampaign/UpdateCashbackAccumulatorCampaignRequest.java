package com.ericsson.em.m3if.campaignmanagement.v1_2.updatecashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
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
 * Holds the input parameters for the cashback accumulator campaign update
 * request.
 * 
 */
@Private
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "updatecashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "campaignId", "description", "validityDates", "internalIncentiveDistribution", "accumulatorCreationRule", "cashbackGenerationRules" }, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "")
public class UpdateCashbackAccumulatorCampaignRequest implements Serializable {
    // Must be present for the request to pass bean validation; @Valid also cascades validation
    // into the identifier's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true, type = CampaignId.class)
    private CampaignId campaignId;

    // Optional element: it may be absent from the XML and stays null, and equals and hashCode
    // treat null like any other value.
    @Valid
    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    private CampaignDescriptionValue description;

    // Required validity interval, serialized as "validitydates" even though the accessors are
    // named getValidityTime and setValidityTime.
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", required = true, type = DateInterval.class)
    private DateInterval validityDates;

    // Optional, so it may be null after unmarshalling; when present, its own constraints are still
    // checked through @Valid.
    @Valid
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    private InternalIncentiveDistribution internalIncentiveDistribution;

    // Serialized under the element name "creationrule", not the field name; a null value fails
    // validation.
    @Valid
    @NotNull
    @XmlElement(name = "creationrule", required = true, type = AccumulatorCreationRule.class)
    private AccumulatorCreationRule accumulatorCreationRule;

    // Wrapped as generationrules/generationrule; validation requires the list to be non-null, to
    // hold at least one rule, and to contain no null entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(@XmlElement(name = "generationrule", type = CashbackGenerationRule.class))
    @Size(min = 1)
    private List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    /**
     * Instantiates a new update cashback accumulator campaign request.
     */
    public UpdateCashbackAccumulatorCampaignRequest() {

    }

    /**
     * Gets the campaign identification information.
     * 
     * @return the campaign identification information
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the campaign identification information.
     * 
     * @param campaignId
     *            the new campaign identification information
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Gets the value which describes the campaigns details.
     * 
     * @return the value which describes the campaigns details
     */
    public CampaignDescriptionValue getDescription() {
        return description;
    }

    /**
     * Sets the value which describes the campaigns details.
     * 
     * @param description
     *            the new campaign description
     */
    public void setDescription(final CampaignDescriptionValue description) {
        this.description = description;
    }

    /**
     * Gets the time interval where this campaign is valid
     * 
     * @return the time interval where this campaign is valid
     */
    public DateInterval getValidityTime() {
        // Returns the field validityDates, so renaming this accessor does not change the XML,
        // because access is field based.
        return validityDates;
    }

    /**
     * Sets the time interval where this campaign is valid.
     * 
     * @param validityTime
     *            the new time interval where this campaign is valid
     */
    public void setValidityTime(final DateInterval validityTime) {
        validityDates = validityTime;
    }

    /**
     * Information on how to distribute incentives for this campaign
     * 
     * @return the internal incentive distribution
     */
    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return internalIncentiveDistribution;
    }

    /**
     * Sets the internal incentive distribution.
     * 
     * @param internalIncentiveDistribution
     *            the new internal incentive distribution
     */
    public void setInternalIncentiveDistribution(final InternalIncentiveDistribution internalIncentiveDistribution) {
        this.internalIncentiveDistribution = internalIncentiveDistribution;
    }

    /**
     * Gets the rule which defines how Accumulators are to be created.
     * 
     * @return the rule which defines how Accumulators are to be created.
     */
    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }

    /**
     * Sets the rule which defines how Accumulators are to be created.
     * 
     * @param accumulatorCreationRule
     *            the new rule which defines how Accumulators are to be created.
     */
    public void setAccumulatorCreationRule(final AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    /**
     * Gets the list of rules that define all generation patterns for this
     * Accumulator campaign.
     * 
     * @return the list of rules that define all generation patterns for this
     *         Accumulator campaign.
     */
    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        // Returns the live list rather than a copy, so changes made by the caller alter this
        // request and its equality.
        return cashbackGenerationRules;
    }

    /**
     * Sets the list of rules that define all generation patterns for this
     * Accumulator campaign.
     * 
     * @param cashbackGenerationRules
     *            the new list of rules that define all generation patterns for
     *            this Accumulator campaign.
     */
    public void setCashbackGenerationRules(final List<CashbackGenerationRule> cashbackGenerationRules) {
        // Accepts null or an empty list without complaint; those states are only rejected when
        // bean validation runs.
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

    /**
     * Adds a generation pattern to the campaign.
     * 
     * @param cashbackGenerationRule
     *            the generation pattern
     */
    public void addCashbackGenerationRules(final CashbackGenerationRule cashbackGenerationRule) {
        // The setter can leave the list null, so it is recreated here before adding. Null rules
        // are still appended and are caught only by @NoNullElements.
        if (this.cashbackGenerationRules == null) {
            this.cashbackGenerationRules = new ArrayList<>();
        }
        this.cashbackGenerationRules.add(cashbackGenerationRule);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match keeps equality symmetric if a subclass is ever compared.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final UpdateCashbackAccumulatorCampaignRequest request = (UpdateCashbackAccumulatorCampaignRequest) o;
        // All six fields take part, including the rule list, whose equality depends on element
        // order.
        return Objects.equals(campaignId, request.campaignId) && Objects.equals(description, request.description)
                && Objects.equals(validityDates, request.validityDates)
                && Objects.equals(internalIncentiveDistribution, request.internalIncentiveDistribution)
                && Objects.equals(accumulatorCreationRule, request.accumulatorCreationRule)
                && Objects.equals(cashbackGenerationRules, request.cashbackGenerationRules);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals so that equal requests always hash alike.
        return Objects.hash(campaignId, description, validityDates, internalIncentiveDistribution,
                accumulatorCreationRule, cashbackGenerationRules);
    }
}
