/*
 * Holds the input for creating a cashback accumulator campaign: name, optional description,
 * currency, validity period, one accumulator creation rule and a non-empty list of cashback
 * generation rules. JAXB reads and writes the fields directly under the root element
 * createcashbackaccumulatorcampaignrequest, and nests the rules inside a generationrules wrapper.
 * Bean Validation checks the mandatory parts for null, cascades into nested values and requires at
 * least one rule. Equality and hashing cover all six fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.NameValue;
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

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
                name = "createcashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
                 name = "",
                 propOrder = {
                               "name", "description", "currency", "validityDates", "accumulatorCreationRule",
                               "cashbackGenerationRules"
}) public class CreateCashbackAccumulatorCampaignRequest
               implements Serializable {
    // With field access, the XML names come from these annotations, so renaming a getter has no
    // effect on the document.
    @XmlElement(name = "name", required = true, type = NameValue.class)
    @Valid
    @NotNull
    private NameValue name;

    // The only optional part: it has neither required nor @NotNull, so it may be null and is then
    // left out of the XML.
    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    @Valid
    private CampaignDescriptionValue description;

    @XmlElement(name = "currency", required = true, type = CurrencyCode.class)
    @Valid
    @NotNull
    private CurrencyCode currency;

    // Reached through getValidityTime and setValidityTime, while propOrder and the XML use the
    // field's own name.
    @XmlElement(name = "validitydates", required = true, type = DateInterval.class)
    @Valid
    @NotNull
    private DateInterval validityDates;

    @XmlElement(name = "creationrule", required = true, type = AccumulatorCreationRule.class)
    @Valid
    @NotNull
    private AccumulatorCreationRule accumulatorCreationRule;

    // Each rule is written as a generationrule element inside one generationrules wrapper. The
    // list starts empty, and @Size(min = 1) rejects that: a request with no added rule has size 0
    // and fails validation until one rule is added.
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements({
                    @XmlElement(name = "generationrule", type = CashbackGenerationRule.class)
    })
    @Valid
    @NotNull
    @NoNullElements
    @Size(min = 1)
    private List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<CashbackGenerationRule>();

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
        return cashbackGenerationRules;
    }

    // Stores the caller's list reference without copying, so later changes to that list show up in
    // this request; a null is accepted here but fails @NotNull on validation.
    public void setCashbackGenerationRules(List<CashbackGenerationRule> cashbackGenerationRules) {
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

    // Recreates the list if a setter left it null, then appends; duplicates are kept, and the
    // order of calls becomes the element order in the XML.
    public void addCashbackGenerationRules(CashbackGenerationRule cashbackGenerationRule) {
        if (cashbackGenerationRules == null) {
            cashbackGenerationRules = new ArrayList<CashbackGenerationRule>();
        }
        cashbackGenerationRules.add(cashbackGenerationRule);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final com.ericsson.em.m3if.campaignmanagement.v1_0.createcashbackaccumulatorcampaign.CreateCashbackAccumulatorCampaignRequest request = (com.ericsson.em.m3if.campaignmanagement.v1_0.createcashbackaccumulatorcampaign.CreateCashbackAccumulatorCampaignRequest) o;
        return Objects.equals(name, request.name) && Objects.equals(description, request.description) && Objects.equals(currency, request.currency) && Objects
                        .equals(validityDates, request.validityDates) && Objects.equals(accumulatorCreationRule, request.accumulatorCreationRule) && Objects
                                        .equals(cashbackGenerationRules, request.cashbackGenerationRules);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description, currency, validityDates, accumulatorCreationRule, cashbackGenerationRules);
    }
}
