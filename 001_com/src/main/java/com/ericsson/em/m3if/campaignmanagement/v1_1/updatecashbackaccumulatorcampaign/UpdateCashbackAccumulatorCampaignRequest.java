/*
 * Carries the full new state of a cashback accumulator campaign for an update: the campaign to
 * change, an optional description, the validity interval, one accumulator creation rule and at
 * least one cashback generation rule. Every field is mutable, and the rule list is exposed and
 * replaceable directly, so callers may fill it through the getter, the setter or
 * addCashbackGenerationRules. Validation requires every field except description, plus a non-empty
 * rule list. equals and hashCode cover all five fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.updatecashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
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

@Private
@XmlRootElement(name = "updatecashbackaccumulatorcampaignrequest", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "", propOrder = { "campaignId", "description", "validityDates",
        "accumulatorCreationRule", "cashbackGenerationRules" } )
public class UpdateCashbackAccumulatorCampaignRequest implements Serializable {

    @Valid
    @NotNull
    @XmlElement(name = "campaignid", type = CampaignId.class, required = true)
    private CampaignId campaignId;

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

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(@XmlElement(name = "generationrule", type = CashbackGenerationRule.class))
    @Size(min = 1)
    private List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<CashbackGenerationRule>();

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(CampaignDescriptionValue description) {
        this.description = description;
    }

    public DateInterval getValidityTime() {
        return validityDates;
    }

    public void setValidityTime(DateInterval validityTime) {
        this.validityDates = validityTime;
    }

    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }

    public void setAccumulatorCreationRule(AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        // Returns the field itself rather than a copy or view, so changes made through it alter
        // this request and its hash.
        return cashbackGenerationRules;
    }

    public void setCashbackGenerationRules(List<CashbackGenerationRule> cashbackGenerationRules) {
        // Replaces the list reference as given; null is accepted here, fails @NotNull at
        // validation, and is replaced by a new list on the next addCashbackGenerationRules call.
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

    // Appends a single rule to the end of the list.
    public void addCashbackGenerationRules(CashbackGenerationRule cashbackGenerationRules) {
        // Needed because setCashbackGenerationRules can leave the field null, and the add would
        // otherwise throw NullPointerException; a list set from outside that does not support add
        // still throws UnsupportedOperationException.
        if(this.cashbackGenerationRules == null){
            this.cashbackGenerationRules = new ArrayList<CashbackGenerationRule>();
        }
        this.cashbackGenerationRules.add(cashbackGenerationRules);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateCashbackAccumulatorCampaignRequest that = (UpdateCashbackAccumulatorCampaignRequest) o;
        // Rule lists compare in order, so the same rules in a different sequence make two requests
        // unequal.
        return Objects.equals(campaignId, that.campaignId) && Objects.equals(description, that.description) && Objects.equals(validityDates, that.validityDates) && Objects.equals(accumulatorCreationRule, that.accumulatorCreationRule) && Objects.equals(cashbackGenerationRules, that.cashbackGenerationRules);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId, description, validityDates, accumulatorCreationRule, cashbackGenerationRules);
    }
}
