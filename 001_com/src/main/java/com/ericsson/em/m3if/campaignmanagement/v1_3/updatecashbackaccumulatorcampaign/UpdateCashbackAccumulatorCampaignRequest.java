/*
 * Carries the input for updating a cashback accumulator campaign as an XML-bound, validatable
 * bean. JAXB reads and writes the fields directly (field access) in the propOrder sequence. Bean
 * Validation checks the @NotNull, @Size and @NoNullElements constraints and cascades into nested
 * objects through @Valid. The accessors only get and set fields, with no checks or copying of
 * their own, so every content rule is enforced by the annotations when a validator runs. The
 * validity interval is exposed through accessors named ValidityTime, while its field and XML
 * element use validityDates.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.updatecashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.CampaignLimitRule;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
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

/**
 * propOrder names Java fields, not XML element names, and JAXB requires it to list every mapped
 * field, so a field added here must also be added to that list at the intended element position.
 */
@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "updatecashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name="", propOrder = {"campaignId", "description", "validityDates",
        "userProfileTagInterpretation", "userProfileTags", "internalIncentiveDistribution", "accumulatorCreationRule",
        "cashbackGenerationRules", "campaignLimitRule"})
public class UpdateCashbackAccumulatorCampaignRequest implements Serializable {

    // Required in two ways: required=true marks the element mandatory in the generated schema, and
    // @NotNull makes a missing id fail validation; @Valid then checks the id's own constraints.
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

    // Defaults to EXCLUDING through both the initializer and the schema default, so an incoming
    // document without this element still yields EXCLUDING; setting it to null makes marshalling
    // omit the element.
    @Valid
    @XmlElement(name = "userprofiletaginterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue userProfileTagInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Optional list wrapped in a userprofiletags element with one userprofiletag child per entry;
    // a null list omits the wrapper, an empty list writes the wrapper with no children, and
    // @NoNullElements rejects null entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements({@XmlElement(name = "userprofiletag", type = TagNameValue.class)})
    private List<TagNameValue> userProfileTags;

    @Valid
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    private InternalIncentiveDistribution internalIncentiveDistribution;

    @Valid
    @NotNull
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    private AccumulatorCreationRule accumulatorCreationRule;

    // Must be non-null, hold at least one rule and contain no null entries; it starts as an empty
    // list, so a freshly built request fails the @Size check until a rule is added or a list is
    // set.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements({@XmlElement(name = "generationrule", type = CashbackGenerationRule.class)})
    @Size(min = 1)
    private List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<CashbackGenerationRule>();

    @Valid
    @XmlElement(name = "campaignlimitrule", type = CampaignLimitRule.class)
    private CampaignLimitRule campaignLimitRule;


    public CampaignLimitRule getCampaignLimitRule() {
        return campaignLimitRule;
    }

    public void setCampaignLimitRule(CampaignLimitRule campaignLimitRule) {
        this.campaignLimitRule = campaignLimitRule;
    }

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

    // Returns validityDates; the bean property name differs from the field, but XML binding
    // follows the field because of field access.
    public DateInterval getValidityTime() {
        return validityDates;
    }

    public void setValidityTime(DateInterval validityTime) {
        this.validityDates = validityTime;
    }

    public CampaignRuleInterpretationValue getUserProfileTagInterpretation() {
        return userProfileTagInterpretation;
    }

    public void setUserProfileTagInterpretation(CampaignRuleInterpretationValue userProfileTagInterpretation) {
        this.userProfileTagInterpretation = userProfileTagInterpretation;
    }

    public List<TagNameValue> getUserProfileTags() {
        return userProfileTags;
    }

    public void setUserProfileTags(List<TagNameValue> userProfileTags) {
        this.userProfileTags = userProfileTags;
    }

    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return internalIncentiveDistribution;
    }

    public void setInternalIncentiveDistribution(InternalIncentiveDistribution internalIncentiveDistribution) {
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

    // Stores the given list itself, so later changes the caller makes to it show up here; passing
    // null fails the @NotNull check.
    public void setCashbackGenerationRules(List<CashbackGenerationRule> cashbackGenerationRules) {
        this.cashbackGenerationRules = cashbackGenerationRules;
    }

}
