/*
 * Holds the targeting rules of a transaction campaign as a serializable bean that JAXB maps to and
 * from XML by field access, in the element order fixed by propOrder, and that Bean Validation
 * checks through the field annotations. Contexts, operations, payout rules and provider categories
 * are required both as XML wrappers and by @NotNull, and no list may hold null elements. User
 * profile tags and the balance threshold are optional. The accessors pass fields straight through,
 * so callers share the stored list instances; only the threshold getter wraps its value, in an
 * Optional.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignOperationNameValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.PayoutRule;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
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
 * BasicTransactionCampaign ASBIE.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_3/common", name = "basictransactioncampaign")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_3/common", name = "",
  propOrder = {
      "userProfileTagInterpretation",
      "userProfileTags",
      "contexts",
      "accountBalanceThreshold",
      "operations",
      "payoutRules",
      "providerCategories"
  })
public class BasicTransactionCampaign implements Serializable {
    // Fixed stream identifier; keeping it constant lets Java serialization read instances written
    // before compatible field changes.
    private static final long serialVersionUID = 1L;

    /**
     * Defines how the campaign rule is defined.
     */
    @Valid
    @XmlElement(name = "userprofiletaginterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue userProfileTagInterpretation =
            CampaignRuleInterpretationValue.EXCLUDING;

    /**
     * Rule(s) defining the plans the member must belong at least one of. If no rules are specified, the rule
     * evaluation shall be skipped.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements(@XmlElement(name = "userprofiletag", type = TagNameValue.class))
    private List<TagNameValue> userProfileTags;

    /**
     * Rule(s) defining the channel(s) to be used for campaign notification to the member.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "contexts", required = true)
    @XmlElements(@XmlElement(name = "context", type = CommunicationChannel.class))
    private List<CommunicationChannel> contexts;

    /**
     * The account balance threshold to check on e.g. the main account.
     */
    @Valid
    @XmlElement(name = "accountbalancethreshold", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails accountBalanceThreshold;

    /**
     * Rule(s) defining the operations to be campaign evaluated.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "operations", required = true)
    @XmlElements(@XmlElement(name = "operation", type = CampaignOperationNameValue.class))
    private List<CampaignOperationNameValue> operations;

    /**
     * Rule(s) defining the payout type(s) to be campaign evaluated.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "payoutrules", required = true)
    @XmlElements(@XmlElement(name = "payoutrule", type = PayoutRule.class))
    private List<PayoutRule> payoutRules;

    /**
     * Rule(s) defining the provider categories
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "providercategories", required = true)
    @XmlElements(@XmlElement(name = "providercategory", type = ProviderCategory.class))
    private List<ProviderCategory> providerCategories;

    // Returns EXCLUDING unless changed, because the field initializer sets it and the XML
    // defaultValue matches it.
    public CampaignRuleInterpretationValue getUserProfileTagInterpretation() {
        return userProfileTagInterpretation;
    }

    // No null check here, and the field carries no @NotNull, so passing null replaces the
    // EXCLUDING default and validation will not report it.
    public void setUserProfileTagInterpretation(final CampaignRuleInterpretationValue userProfileTagInterpretation) {
        this.userProfileTagInterpretation = userProfileTagInterpretation;
    }

    // Null when no userprofiletags wrapper was read, since the field has no initializer; per the
    // field's comment, an absent rule set means the rule evaluation is skipped.
    public List<TagNameValue> getUserProfileTags() {
        return userProfileTags;
    }

    // Stores the caller's list reference; @NoNullElements is only enforced when a validator runs,
    // not here.
    public void setUserProfileTags(final List<TagNameValue> userProfileTags) {
        this.userProfileTags = userProfileTags;
    }

    // Returns the stored list itself, so a caller's changes show up in this object; null until
    // set, which @NotNull flags only during validation.
    public List<CommunicationChannel> getContexts() {
        return contexts;
    }

    // Accepts null or lists with null entries; those break the @NotNull and @NoNullElements rules
    // only once validated.
    public void setContexts(final List<CommunicationChannel> contexts) {
        this.contexts = contexts;
    }

    // Same sharing rule as the other list getters: the live list, or null before it is set.
    public List<CampaignOperationNameValue> getOperations() {
        return operations;
    }

    // Stores the reference as given; the required operations wrapper is checked at unmarshal or
    // validation time, not by this setter.
    public void setOperations(final List<CampaignOperationNameValue> operations) {
        this.operations = operations;
    }

    // Returns the stored payout rule list without copying it.
    public List<PayoutRule> getPayoutRules() {
        return payoutRules;
    }

    // No check on null or null elements here; validation reports them later.
    public void setPayoutRules(final List<PayoutRule> payoutRules) {
        this.payoutRules = payoutRules;
    }

    // The field is optional, so it is wrapped with ofNullable: an absent threshold yields
    // Optional.empty() rather than null.
    public Optional<MoneyDetails> getAccountBalanceThreshold() {
        return Optional.ofNullable(accountBalanceThreshold);
    }

    // Null clears the threshold; @IsPositiveAmount on the field applies only to a value that is
    // set, and only when validated.
    public void setAccountBalanceThreshold(final MoneyDetails accountBalanceThreshold) {
        this.accountBalanceThreshold = accountBalanceThreshold;
    }

    // Returns the live provider category list, or null before it is set.
    public List<ProviderCategory> getProviderCategories() {
        return providerCategories;
    }

    // Stores the caller's list reference unchecked; the @NotNull and @NoNullElements rules apply
    // at validation.
    public void setProviderCategories(final List<ProviderCategory> providerCategories) {
        this.providerCategories = providerCategories;
    }

}
