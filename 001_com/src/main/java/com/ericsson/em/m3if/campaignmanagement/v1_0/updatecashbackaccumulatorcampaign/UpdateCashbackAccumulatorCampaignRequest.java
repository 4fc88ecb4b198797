/*
 * Models the body of an update to a cashback accumulator campaign for JAXB binding. It maps five
 * fields in a fixed element order: the identifier, description, validity dates, creation rule and
 * a wrapped list of generation rules. Callers fill it through setters, or through the add method
 * for single rules. A validation pass then enforces presence, a non-empty rule list and the nested
 * constraints of each part. Equality and hashing cover all five fields, so any difference makes
 * two requests unequal.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.updatecashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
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
 * This class represents the XML element Request for the updateCashbackAccumulatorCampaign operation.
 * It holds the CampaignId, an optional description, the validity dates, the accumulator creation rule
 * and at least one cashback generation rule.
 * All attributes except the description are mandatory and cannot be null.
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatecashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId", "description", "validityDates",
        "accumulatorCreationRule", "cashbackGenerationRules" })
public class UpdateCashbackAccumulatorCampaignRequest implements Serializable {
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", type = CampaignId.class, required = true)
    private CampaignId campaignId;

    // Lacks NotNull, so it may be left null; when it is, JAXB leaves the description element out
    // of the XML.
    @Valid
    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    private CampaignDescriptionValue description;

    @Valid
    @NotNull
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    private DateInterval validityDates;

    @Valid
    @NotNull
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    private AccumulatorCreationRule accumulatorCreationRule;

    // Marshals as a generationrules wrapper holding one generationrule element per entry.
    // Validation fails if the list is null, empty or contains a null. A new instance starts with
    // an empty list, so it is invalid until at least one rule is added.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements({
            @XmlElement(name = "generationrule", type = CashbackGenerationRule.class)})
    @Size(min = 1)
    private List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(final CampaignDescriptionValue description) {
        this.description = description;
    }

    // Reads the validityDates field, which marshals as the validitydates element, despite the
    // accessor name.
    public DateInterval getValidityTime() {
        return validityDates;
    }

    public void setValidityTime(final DateInterval validityTime) {
        this.validityDates = validityTime;
    }

    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }

    public void setAccumulatorCreationRule(final AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    // Returns the field itself rather than a copy, so adding or removing through the result
    // changes this request.
    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        return this.cashbackGenerationRules;
    }

    // Stores the given reference as is; null is allowed, and a later call to
    // addCashbackGenerationRules then starts a fresh list.
    public void setCashbackGenerationRules(final List<CashbackGenerationRule> cashbackGenerationRules) {
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

    public void addCashbackGenerationRules(final CashbackGenerationRule cashbackGenerationRule) {
        // Recreates the list if a setter left it null: after setCashbackGenerationRules(null),
        // adding rule r yields the one-item list [r].
        if (this.cashbackGenerationRules == null) {
            this.cashbackGenerationRules = new ArrayList<>();
        }
        // A null rule is stored without complaint and only surfaces when the NoNullElements check
        // runs.
        this.cashbackGenerationRules.add(cashbackGenerationRule);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final UpdateCashbackAccumulatorCampaignRequest request = (UpdateCashbackAccumulatorCampaignRequest)o;
        // List equality is order-sensitive, so the same rules in a different order make two
        // requests unequal.
        return Objects.equals(campaignId, request.campaignId) && Objects.equals(description, request.description)
                && Objects.equals(validityDates, request.validityDates)
                && Objects.equals(accumulatorCreationRule, request.accumulatorCreationRule)
                && Objects.equals(cashbackGenerationRules, request.cashbackGenerationRules);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId, description, validityDates, accumulatorCreationRule, cashbackGenerationRules);
    }
}
