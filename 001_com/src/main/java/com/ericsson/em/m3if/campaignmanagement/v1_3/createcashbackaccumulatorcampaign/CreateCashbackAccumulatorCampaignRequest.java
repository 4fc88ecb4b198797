/*
 * Holds the request payload for creating a cashback accumulator campaign and maps it to and from
 * XML through JAXB. Because the access type is FIELD, JAXB reads and writes the fields directly
 * and ignores the getters and setters. Elements are written in the order given by propOrder, which
 * lists field names, so renaming a field means renaming it there too. Bean Validation annotations
 * on the fields make name, currency, validity dates, creation rule and a non-empty generation rule
 * list mandatory, so an instance is only complete once those are set. equals and hashCode cover
 * the same ten fields, which keeps them consistent.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.createcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.CampaignLimitRule;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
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
 * This class represents the input payload of the create cashback accumulator campaign operation.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "createcashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
    "name",
    "description",
    "currency",
    "validityDates",
    "userProfileTagInterpretation",
    "userProfileTags",
    "internalIncentiveDistribution",
    "accumulatorCreationRule",
    "cashbackGenerationRules",
    "campaignLimitRule"
})
public class CreateCashbackAccumulatorCampaignRequest implements Serializable {

    // Optional limit rule, written last in the XML because it is last in propOrder; null is
    // allowed, and @Valid only cascades validation into a value that is present.
    @XmlElement(name = "campaignlimitrule", type = CampaignLimitRule.class)
    @Valid
    private CampaignLimitRule campaignLimitRule;

    public CampaignLimitRule getCampaignLimitRule() {
        return campaignLimitRule;
    }

    public void setCampaignLimitRule(CampaignLimitRule campaignLimitRule) {
        this.campaignLimitRule = campaignLimitRule;
    }

    /**
     * initialize cashbackGenerationRules list in case no cashbackGenerationrule is added
     */
    public CreateCashbackAccumulatorCampaignRequest() {
        // Starts the list empty rather than null so that rules can be appended at once, but an
        // empty list still fails the @Size(min = 1) check, so at least one rule must be added
        // before validation passes.
        cashbackGenerationRules = new ArrayList<CashbackGenerationRule>();
    }

    /**
     *
     * @return validityDates
     */
    public DateInterval getValidityDates() {
        return validityDates;
    }
    /**
     *
     * @param validityDates
     */
    public void setValidityDates(final DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    /**
     *
     * @return name
     */
    public NameValue getName() {
        return name;
    }

    /**
     *
     * @param name
     */
    public void setName(final NameValue name) {
        this.name = name;
    }
    /**
     *
     * @return description
     */
    public CampaignDescriptionValue getDescription() {
        return description;
    }

    /**
     *
     * @param description
     */
    public void setDescription(final CampaignDescriptionValue description) {
        this.description = description;
    }

    /**
     *
     * @return currency
     */
    public CurrencyCode getCurrency() {
        return currency;
    }

    /**
     *
     * @param currency
     */
    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    /**
     *
     * @return validityTime
     */
    public DateInterval getValidityTime() {
        // Reads the same validityDates field as getValidityDates; it is a second name for that
        // property, not a separate value, and it plays no part in XML binding because JAXB works
        // on fields here.
        return validityDates;
    }

    /**
     *
     * @param validityTime
     */
    public void setValidityTime(final DateInterval validityTime) {
        // Overwrites validityDates, so only the later of this call and setValidityDates survives;
        // for example, setValidityTime(a) followed by setValidityDates(b) leaves getValidityTime()
        // returning b.
        validityDates = validityTime;
    }
    /**
     *
     * @return userProfileTagInterpretation
     */
    public CampaignRuleInterpretationValue getUserProfileTagInterpretation() {
        return userProfileTagInterpretation;
    }

    /**
     *
     * @param userProfileTagInterpretation
     */
    public void setUserProfileTagInterpretation(final CampaignRuleInterpretationValue userProfileTagInterpretation) {
        this.userProfileTagInterpretation = userProfileTagInterpretation;
    }

    /**
     *
     * @return userProfileTags
     */
    public List<TagNameValue> getUserProfileTags() {
        // Returns the stored list itself, so changes made through it are seen by this request and
        // by equals and hashCode; it is null until set, because the field has no initializer.
        return userProfileTags;
    }
    /**
     *
     * @param userProfileTags
     */
    public void setUserProfileTags(final List<TagNameValue> userProfileTags) {
        // Keeps the caller's list reference as given, so later changes the caller makes to that
        // list show up here.
        this.userProfileTags = userProfileTags;
    }
    /**
     *
     * @return internalIncentiveDistribution
     */
    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return internalIncentiveDistribution;
    }
    /**
     *
     * @param internalIncentiveDistribution
     */
    public void setInternalIncentiveDistribution(final InternalIncentiveDistribution internalIncentiveDistribution) {
        this.internalIncentiveDistribution = internalIncentiveDistribution;
    }
    /**
     *
     * @return accumulatorCreationRule
     */
    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }
    /**
     *
     * @param accumulatorCreationRule
     */
    public void setAccumulatorCreationRule(final AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }
    /**
     *
     * @return cashbackGenerationRules
     */
    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        // Returns the live list, so while it is non-null, appending to it has the same effect as
        // addCashbackGenerationRules.
        return cashbackGenerationRules;
    }

    /**
     *
     * @param cashbackGenerationRules list to add
     */
    public void setCashbackGenerationRules(final List<CashbackGenerationRule> cashbackGenerationRules) {
        // Accepts null; a later addCashbackGenerationRules call then starts a fresh list, but a
        // null list left in place fails @NotNull.
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

    /**
     *
     * @param cashbackGenerationRule to add
     */
    public void addCashbackGenerationRules(final CashbackGenerationRule cashbackGenerationRule) {
        // The setter can leave the list null, so this guard recreates it; for example, after
        // setCashbackGenerationRules(null), one add yields a one-element list.
        if (this.cashbackGenerationRules == null) {
            this.cashbackGenerationRules = new ArrayList<CashbackGenerationRule>();
        }
        // Appends to whatever list the setter stored, so if an unmodifiable list such as one from
        // List.of was passed there, this call throws UnsupportedOperationException.
        this.cashbackGenerationRules.add(cashbackGenerationRule);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        CreateCashbackAccumulatorCampaignRequest request = (CreateCashbackAccumulatorCampaignRequest) o;
        // Objects.equals treats two null fields as equal, and the list fields compare element by
        // element in order, so the same rules in a different order make the requests unequal.
        return Objects.equals(name, request.name) &&
                Objects.equals(description, request.description) &&
                Objects.equals(currency, request.currency) &&
                Objects.equals(validityDates, request.validityDates) &&
                Objects.equals(internalIncentiveDistribution, request.internalIncentiveDistribution) &&
                Objects.equals(accumulatorCreationRule, request.accumulatorCreationRule) &&
                Objects.equals(cashbackGenerationRules, request.cashbackGenerationRules) &&
                Objects.equals(userProfileTagInterpretation, request.userProfileTagInterpretation) &&
                Objects.equals(userProfileTags, request.userProfileTags) &&
                Objects.equals(campaignLimitRule, request.campaignLimitRule);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal requests give equal hash codes;
        // a field added to one of the two methods must be added to the other.
        return Objects.hash(name,
                            description,
                            currency,
                            validityDates,
                            internalIncentiveDistribution,
                            accumulatorCreationRule,
                            cashbackGenerationRules,
                            userProfileTagInterpretation,
                            userProfileTags,
                            campaignLimitRule);
    }

    // Required both in the XML binding and by @NotNull, and @Valid cascades into the NameValue's
    // own constraints.
    @XmlElement(name = "name", required = true, type = NameValue.class)
    @NotNull
    @Valid
    private NameValue name;

    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    @Valid
    private CampaignDescriptionValue description;

    @XmlElement(name = "currency", required = true, type = CurrencyCode.class)
    @Valid
    @NotNull
    private CurrencyCode currency;

    // Mandatory validity period; getValidityDates and getValidityTime both read this one field.
    @XmlElement(name = "validitydates", required = true, type = DateInterval.class)
    @Valid
    @NotNull
    private DateInterval validityDates;

    // The field initializer gives EXCLUDING to any request built in code, and also to one
    // unmarshalled from XML that lacks this element, since JAXB constructs the object first.
    @XmlElement(name = "userprofiletaginterpretation", defaultValue = "EXCLUDING", type = CampaignRuleInterpretationValue.class)
    @Valid
    private CampaignRuleInterpretationValue userProfileTagInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Wrapped list: the XML carries one userprofiletags element holding one userprofiletag per
    // entry, and the field stays null when the wrapper is absent.
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements(value = { @XmlElement(name = "userprofiletag", type = TagNameValue.class) })
    @Valid
    @NoNullElements
    private List<TagNameValue> userProfileTags;

    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    @Valid
    private InternalIncentiveDistribution internalIncentiveDistribution;

    // The XML element is named creationrule, not after the field, so incoming documents must use
    // that element name.
    @XmlElement(name = "creationrule", required = true, type = AccumulatorCreationRule.class)
    @Valid
    @NotNull
    private AccumulatorCreationRule accumulatorCreationRule;

    // Must be non-null and hold at least one rule; for example, a freshly constructed request with
    // no rules added has an empty list and fails @Size(min = 1).
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(value = { @XmlElement(name = "generationrule", type = CashbackGenerationRule.class) })
    @Valid
    @NotNull
    @NoNullElements
    @Size(min = 1)
    private List<CashbackGenerationRule> cashbackGenerationRules;

}
