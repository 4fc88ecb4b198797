/*
 * Maps the basictransactioncampaign root element, whose schema type is anonymous and declared
 * inline under the root. It is bound through both the jakarta and the javax JAXB annotations. Four
 * of its five properties are wrapped lists that Bean Validation requires to be present, and @Valid
 * cascades into each entry. The balance threshold alone is optional and is exposed as an Optional.
 * The fields have no initialisers, so the lists stay null until a setter or unmarshalling fills
 * them. Getters and setters share the list instances rather than copying them.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

/**
 * basictransactioncampaign complex type.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://schemas.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "basictransactioncampaign")
@javax.xml.bind.annotation.XmlRootElement(namespace = "http://schemas.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "basictransactioncampaign")
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "",
        propOrder = {"contexts", "accountBalanceThreshold", "operations", "payoutRules", "providerCategories"})
@javax.xml.bind.annotation.XmlType(namespace = "http://schemas.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "",
        propOrder = {"contexts", "accountBalanceThreshold", "operations", "payoutRules", "providerCategories"})
public class BasicTransactionCampaign implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each entry appears as a context child of the contexts wrapper. required = true on the
    // wrapper shapes the generated schema, while @NotNull is what reports a null list during
    // validation.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "contexts", required = true)
    @javax.xml.bind.annotation.XmlElementWrapper(name = "contexts", required = true)
    @XmlElements(value = @XmlElement(name = "context", type = CommunicationChannel.class))
    @javax.xml.bind.annotation.XmlElements(value = @javax.xml.bind.annotation.XmlElement(name = "context", type = CommunicationChannel.class))
    private List<CommunicationChannel> contexts;

    // This is the one property without @NotNull. When it is absent the field is null and
    // getAccountBalanceThreshold returns Optional.empty().
    @Valid
    @XmlElement(name = "accountbalancethreshold", type = MoneyDetails.class)
    @javax.xml.bind.annotation.XmlElement(name = "accountbalancethreshold", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails accountBalanceThreshold;

    // The elements use CampaignOperationNameValue, the same type that AccumulatorCreationRule uses
    // for its operation name. @NotNull rejects a null list, but an empty list satisfies it.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "operations", required = true)
    @javax.xml.bind.annotation.XmlElementWrapper(name = "operations", required = true)
    @XmlElements(value = @XmlElement(name = "operation", type = CampaignOperationNameValue.class))
    @javax.xml.bind.annotation.XmlElements(value = @javax.xml.bind.annotation.XmlElement(name = "operation", type = CampaignOperationNameValue.class))
    private List<CampaignOperationNameValue> operations;

    // Payout rules are nested objects, so @Valid walks into each PayoutRule and applies that
    // type's own constraints during validation.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "payoutrules", required = true)
    @javax.xml.bind.annotation.XmlElementWrapper(name = "payoutrules", required = true)
    @XmlElements(value = @XmlElement(name = "payoutrule", type = PayoutRule.class))
    @javax.xml.bind.annotation.XmlElements(value = @javax.xml.bind.annotation.XmlElement(name = "payoutrule", type = PayoutRule.class))
    private List<PayoutRule> payoutRules;

    // If this list is null, @NotNull reports it at validation time; the setter itself accepts null
    // without complaint.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "providercategories", required = true)
    @javax.xml.bind.annotation.XmlElementWrapper(name = "providercategories", required = true)
    @XmlElements(value = @XmlElement(name = "providercategory", type = ProviderCategory.class))
    @javax.xml.bind.annotation.XmlElements(value = @javax.xml.bind.annotation.XmlElement(name = "providercategory", type = ProviderCategory.class))
    private List<ProviderCategory> providerCategories;

    /**
     * @return the contexts
     */
    public List<CommunicationChannel> getContexts() {
        // Returns the same list instance the field holds, or null if none was set.
        return this.contexts;
    }

    /**
     * @param contexts contexts to set
     */
    public void setContexts(List<CommunicationChannel> contexts) {
        this.contexts = contexts;
    }

    /**
     * @return the operations
     */
    public List<CampaignOperationNameValue> getOperations() {
        return this.operations;
    }

    /**
     * @param operations the operations to set
     */
    public void setOperations(List<CampaignOperationNameValue> operations) {
        this.operations = operations;
    }

    /**
     * @return the payoutRules
     */
    public List<PayoutRule> getPayoutRules() {
        return this.payoutRules;
    }

    /**
     * @param payoutRules the payoutRules to set
     */
    public void setPayoutRules(List<PayoutRule> payoutRules) {
        this.payoutRules = payoutRules;
    }

    /**
     * @return the accountBalanceThreshold
     */
    public Optional<MoneyDetails> getAccountBalanceThreshold() {
        // Wraps the nullable field on each call, so callers test for presence instead of null. The
        // setter still takes a raw value and accepts null to clear it.
        return Optional.ofNullable(this.accountBalanceThreshold);
    }

    /**
     * @param accountBalanceThreshold the accountBalanceThreshold to set
     */
    public void setAccountBalanceThreshold(MoneyDetails accountBalanceThreshold) {
        this.accountBalanceThreshold = accountBalanceThreshold;
    }

    /**
     * @return the providerCategories
     */
    public List<ProviderCategory> getProviderCategories() {
        return this.providerCategories;
    }

    /**
     * @param providerCategories the providerCategories to set
     */
    public void setProviderCategories(List<ProviderCategory> providerCategories) {
        this.providerCategories = providerCategories;
    }
}
