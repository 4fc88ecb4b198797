package com.ericsson.em.m3if.campaignmanagement.v1_1.createcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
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

/**
 * <br><b>Purpose:</b>
 * This class makes a request to create cashback accumulator campaigns
 *
 * <p>Example of input structure:
 * <pre>
 *     \{@code<createcashbackaccumulatorcampaignrequest xmlns="http://www.ericsson.com/em/emm/campaignmanagement/v1_1">}
 *         \{@code<name>...</name>}
 *         \{@code<description>...</description>}
 *         \{@code<currency>...</currency>}
 *         \{@code<validitydates>...</validitydates>}
 *         \{@code<creationrule>}
 *             ...
 *         \{@code</creationrule>}
 *         \{@code<generationrules>}
 *             \{@code<generationrule>}
 *                 ...
 *             \{@code</generationrule>}
 *         \{@code</generationrules>}
 *     \{@code</createcashbackaccumulatorcampaignrequest>}
 * </pre>
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "createcashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "", propOrder = {
        "name",
        "description",
        "currency",
        "validityDates",
        "accumulatorCreationRule",
        "cashbackGenerationRules"
})
public class CreateCashbackAccumulatorCampaignRequest implements Serializable {
    /**
     * Mandatory field. Campaign name.
     */
    @Valid
    @NotNull
    @XmlElement(name = "name", type = NameValue.class, required = true)
    private NameValue name;

    // Optional, unlike the other fields: there is no @NotNull and the element is not required. A
    // null description therefore passes validation and is simply not marshalled.
    @Valid
    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    private CampaignDescriptionValue description;

    /**
     * Mandatory field. Currency reference for the campaign.
     */
    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    /**
     * Mandatory field. Defines the period of activity of the campaign.
     */
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    private DateInterval validityDates;

    /**
     * Rules by which the initial amounts are formed
     */
    @Valid
    @NotNull
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    private AccumulatorCreationRule accumulatorCreationRule;

    // At least one rule is required. Validation rejects a null list, an empty list (@Size min 1),
    // and any null entry. In the XML each rule is a generationrule element inside a
    // generationrules wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @Size(min = 1)
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements({@XmlElement(name = "generationrule", type = CashbackGenerationRule.class)})
    private List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    /**
     * Get a {@link NameValue}
     *
     * @return {@link NameValue}
     */
    public NameValue getName() {
        return name;
    }

    /**
     * Set a {@link NameValue}
     *
     * @param name {@link NameValue}
     */
    public void setName(NameValue name) {
        this.name = name;
    }

    /**
     * Get {@link CampaignDescriptionValue} object
     *
     * @return {@link CampaignDescriptionValue}
     */
    public CampaignDescriptionValue getDescription() {
        return description;
    }

    /**
     * Set {@link CampaignDescriptionValue} object
     *
     * @param description {@link CampaignDescriptionValue}
     */
    public void setDescription(CampaignDescriptionValue description) {
        this.description = description;
    }

    /**
     * Get {@link CurrencyCode}
     *
     * @return {@link CurrencyCode}
     */
    public CurrencyCode getCurrency() {
        return currency;
    }

    /**
     * set {@link CurrencyCode}
     *
     * @param currency {@link CurrencyCode}
     */
    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    /**
     * Get {@link DateInterval}
     *
     * @return {@link DateInterval}
     */
    public DateInterval getValidityTime() {
        // The accessor name differs from the field name validityDates. Binding uses field access,
        // so the XML element stays validitydates regardless of this getter's name.
        return validityDates;
    }

    /**
     * Set {@link DateInterval}
     *
     * @param validityTime {@link DateInterval}
     */
    public void setValidityTime(DateInterval validityTime) {
        // Writes the validityDates field. Because binding goes through the field, renaming this
        // method does not affect the XML.
        this.validityDates = validityTime;
    }

    /**
     * Get {@link AccumulatorCreationRule} this object
     *
     * @return {@link AccumulatorCreationRule}
     */
    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }

    /**
     * Set {@link AccumulatorCreationRule} this object
     *
     * @param accumulatorCreationRule {@link AccumulatorCreationRule}
     */
    public void setAccumulatorCreationRule(AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    /**
     * Get a list of {@link CashbackGenerationRule}
     *
     * @return list of {@link CashbackGenerationRule}
     */
    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        // Returns the internal list, not a copy. Additions made through it change this request and
        // its hashCode.
        return cashbackGenerationRules;
    }

    /**
     * Set the list of {@link CashbackGenerationRule} this object
     *
     * @param cashbackGenerationRules list of {@link CashbackGenerationRule}
     */
    public void setCashbackGenerationRules(List<CashbackGenerationRule> cashbackGenerationRules) {
        // Replaces the list reference outright. Passing null is accepted here, and afterwards
        // validation fails until a list is added.
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

    /**
     * Add {@link CashbackGenerationRule} this object
     *
     * @param cashbackGenerationRule {@link CashbackGenerationRule}
     */
    public void addCashbackGenerationRules(CashbackGenerationRule cashbackGenerationRule) {
        // Guards against a null list left by the setter, so adding after
        // setCashbackGenerationRules(null) still works.
        if (this.cashbackGenerationRules == null) {
            this.cashbackGenerationRules = new ArrayList<>();
        }
        // Null elements are accepted here, but @NoNullElements rejects them at validation time.
        this.cashbackGenerationRules.add(cashbackGenerationRule);
    }

    // Two requests are equal only when they share the exact class and all six fields are equal.
    // Lists compare element by element in order.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateCashbackAccumulatorCampaignRequest request = (CreateCashbackAccumulatorCampaignRequest) o;
        return Objects.equals(name, request.name) &&
                Objects.equals(description, request.description) &&
                Objects.equals(currency, request.currency) &&
                Objects.equals(validityDates, request.validityDates) &&
                Objects.equals(accumulatorCreationRule, request.accumulatorCreationRule) &&
                Objects.equals(cashbackGenerationRules, request.cashbackGenerationRules);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, keeping the two consistent. The hash changes if the
        // rule list is mutated after the object is placed in a hash-based collection.
        return Objects.hash(name, description, currency, validityDates, accumulatorCreationRule,
                cashbackGenerationRules);
    }
}
