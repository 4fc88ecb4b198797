/*
 * Gathers everything needed to create a cashback accumulator campaign into one XML root element
 * whose children JAXB binds straight to the private fields, in the order propOrder gives. Bean
 * Validation constraints reject a request missing a required part or with no generation rule, and
 * cascade into nested values. The accessors read or replace fields without copying,
 * addCashbackGenerationRules appends one rule at a time, and equals and hashCode compare all seven
 * fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.NameValue;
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
 *
 * Request for creating a new Cashback Accumulator Campaign.
 *
 */

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "createcashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "",
        propOrder = {"name", "description", "currency", "validityDates", "internalIncentiveDistribution", "accumulatorCreationRule", "cashbackGenerationRules"})
public class CreateCashbackAccumulatorCampaignRequest implements Serializable {

    @Valid
    @NotNull
    @XmlElement(name = "name", type = NameValue.class, required = true)
    private NameValue name;

    // Optional, so a null description passes validation and is left out of the marshalled XML.
    @Valid
    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    private CampaignDescriptionValue description;

    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    @Valid
    @NotNull
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    private DateInterval validityDates;

    @Valid
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    private InternalIncentiveDistribution internalIncentiveDistribution;

    // Bound to the XML element creationrule, while propOrder still refers to the field name.
    @Valid
    @NotNull
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    private AccumulatorCreationRule accumulatorCreationRule;

    // Must be present and hold at least one rule: the initial empty ArrayList fails @Size(min =
    // 1), so a freshly constructed request is invalid until a rule is added. In XML the rules sit
    // inside a generationrules wrapper, each as a generationrule element.
    @Valid
    @NotNull
    @NoNullElements
    @Size(min = 1)
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(@XmlElement(name = "generationrule", type = CashbackGenerationRule.class))
    private List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    public NameValue getName() {
        return name;
    }

    public void setName(NameValue name) {
        this.name = name;
    }

    public CampaignDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(CampaignDescriptionValue description) {
        this.description = description;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    // Named validity time but reads validityDates; since JAXB uses field access, the XML element
    // stays validitydates whatever these accessors are called.
    public DateInterval getValidityTime() {
        return validityDates;
    }

    public void setValidityTime(DateInterval validityTime) {
        this.validityDates = validityTime;
    }

    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return internalIncentiveDistribution;
    }

    public void setInternalIncentiveDistribution(
            InternalIncentiveDistribution internalIncentiveDistribution) {
        this.internalIncentiveDistribution = internalIncentiveDistribution;
    }

    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }

    public void setAccumulatorCreationRule(AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        return cashbackGenerationRules;
    }

    // Stores the caller's list itself, so later changes to that list show up in this request; null
    // is accepted here and only fails @NotNull at validation.
    public void setCashbackGenerationRules(List<CashbackGenerationRule> cashbackGenerationRules) {
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

    // Appends one rule, first creating an empty list if a call such as
    // setCashbackGenerationRules(null) left the field null.
    public void addCashbackGenerationRules(CashbackGenerationRule cashbackGenerationRule) {
        if (this.cashbackGenerationRules == null) {
            this.cashbackGenerationRules = new ArrayList<>();
        }

        this.cashbackGenerationRules.add(cashbackGenerationRule);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateCashbackAccumulatorCampaignRequest request =
                (CreateCashbackAccumulatorCampaignRequest) o;
        // Compares field by field with Objects.equals, so two nulls match; the rule lists must
        // hold equal rules in the same order, e.g. rules [A, B] and [B, A] make the requests
        // unequal.
        return Objects.equals(name, request.name)
                && Objects.equals(description, request.description)
                && Objects.equals(currency, request.currency)
                && Objects.equals(validityDates, request.validityDates)
                && Objects.equals(internalIncentiveDistribution,
                        request.internalIncentiveDistribution)
                && Objects.equals(accumulatorCreationRule, request.accumulatorCreationRule)
                && Objects.equals(cashbackGenerationRules, request.cashbackGenerationRules);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, so equal requests get equal hash codes.
        return Objects.hash(name, description, currency, validityDates,
                internalIncentiveDistribution, accumulatorCreationRule, cashbackGenerationRules);
    }
}
