/*
 * Mutable JAXB response holding the full definition of one cashback accumulator campaign, from its
 * identity and lifecycle timestamps to its tag targeting and its creation, generation and limit
 * rules. Code fills it through plain setters plus addCashbackGenerationRules. JAXB reads and
 * writes the fields directly and emits them in the propOrder sequence. Bean Validation marks which
 * elements are mandatory, and @Valid carries the checks into each nested value. Equality and
 * hashing cover every field, so two responses match only when all their contents match.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.CampaignLimitRule;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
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
 * Represents the operations return information
 */
@XmlRootElement(name = "getcashbackaccumulatorcampaignresponse", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        propOrder = { "campaignId", "campaignVersion", "campaignType", "status", "name", "description", "currency", "validityDates", "createdDateTime", "inactivatedDateTime", "activatedDateTime", "rejectedDateTime",
                "userProfileTagInterpretation", "userProfileTags", "internalIncentiveDistribution" , "accumulatorCreationRule", "cashbackGenerationRules", "campaignLimitRule" },
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "")
@Private
public class GetCashbackAccumulatorCampaignResponse implements Serializable {

    /**
     * Serial Version id for serializable class
     */
    private static final long serialVersionUID = -2266746377448994323L;

    // Mandatory fields carry both @NotNull for Bean Validation and required=true for the XML
    // schema. The setters enforce neither, so a null stays in place until validation runs.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    @Valid
    @NotNull
    @XmlElement(name = "version", required = true)
    private VersionValue campaignVersion;

    @Valid
    @NotNull
    @XmlElement(name = "campaigntype", required = true)
    private CampaignType campaignType;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private CampaignStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "name", required = true)
    private NameValue name;

    // Optional because it has no @NotNull: a missing description unmarshals as null and passes
    // validation, while @Valid still checks it when it is present.
    @Valid
    @XmlElement(name = "description")
    private CampaignDescriptionValue description;

    @Valid
    @NotNull
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    @Valid
    @NotNull
    @XmlElement(name = "validitydates", required = true)
    private DateInterval validityDates;

    @Valid
    @NotNull
    @XmlElement(name = "createddatetime", required = true)
    private Iso8601DateTime createdDateTime;

    // The three lifecycle timestamps are optional and stay null until set. No code in this class
    // ties their presence to the status value.
    @Valid
    @XmlElement(name = "inactivateddatetime")
    private Iso8601DateTime inactivatedDateTime;

    @Valid
    @XmlElement(name = "activateddatetime")
    private Iso8601DateTime activatedDateTime;

    @Valid
    @XmlElement(name = "rejecteddatetime")
    private Iso8601DateTime rejectedDateTime;

    // Optional, and nothing in this class requires it to be set together with userProfileTags.
    @Valid
    @XmlElement(name = "userprofiletaginterpretation", type = CampaignRuleInterpretationValue.class)
    private CampaignRuleInterpretationValue userProfileTagInterpretation;

    // Unlike the generation rules, this list has no initializer, so it is null until
    // setUserProfileTags or unmarshalling supplies one. Each entry becomes a userprofiletag
    // element inside a userprofiletags wrapper, and @NoNullElements flags any null entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements(value = { @XmlElement(name = "userprofiletag", type = TagNameValue.class)
    })
    private List<TagNameValue> userProfileTags;

    @Valid
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    private InternalIncentiveDistribution internalIncentiveDistribution;

    // Mandatory like the identity fields, whereas the internal incentive distribution just above
    // is optional.
    @Valid
    @NotNull
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    private AccumulatorCreationRule accumulatorCreationRule;


    // Final and created empty, so the reference is never null and @NotNull cannot fail here. There
    // is no setter, so code can only append through addCashbackGenerationRules. @Size(min=1) makes
    // an empty list fail validation, so at least one rule is needed.
    @Valid
    @NotNull
    @NoNullElements
    @Size(min=1)
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(value = { @XmlElement(name = "generationrule", type = CashbackGenerationRule.class) })
    private final List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    // Optional limit rule; the getter and setter below pass it through unchanged.
    @Valid
    @XmlElement(name = "campaignlimitrule", type = CampaignLimitRule.class)
    private CampaignLimitRule campaignLimitRule;

    public CampaignLimitRule getCampaignLimitRule() {
        return campaignLimitRule;
    }

    public void setCampaignLimitRule(final CampaignLimitRule campaignLimitRule) {
        this.campaignLimitRule = campaignLimitRule;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public VersionValue getCampaignVersion() {
        return campaignVersion;
    }

    public void setCampaignVersion(final VersionValue campaignVersion) {
        this.campaignVersion = campaignVersion;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(final CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    public CampaignStatus getStatus() {
        return status;
    }

    public void setStatus(final CampaignStatus status) {
        this.status = status;
    }

    public NameValue getName() {
        return name;
    }

    public void setName(final NameValue name) {
        this.name = name;
    }

    public CampaignDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(final CampaignDescriptionValue description) {
        this.description = description;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    public DateInterval getValidityDates() {
        return validityDates;
    }

    public void setValidityDates(final DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    public Iso8601DateTime getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(final Iso8601DateTime createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Iso8601DateTime getInactivatedDateTime() {
        return inactivatedDateTime;
    }

    public void setInactivatedDateTime(final Iso8601DateTime inactivatedDateTime) {
        this.inactivatedDateTime = inactivatedDateTime;
    }

    public Iso8601DateTime getActivatedDateTime() {
        return activatedDateTime;
    }

    public void setActivatedDateTime(final Iso8601DateTime activatedDateTime) {
        this.activatedDateTime = activatedDateTime;
    }

    public Iso8601DateTime getRejectedDateTime() {
        return rejectedDateTime;
    }

    public void setRejectedDateTime(final Iso8601DateTime rejectedDateTime) {
        this.rejectedDateTime = rejectedDateTime;
    }

    public CampaignRuleInterpretationValue getUserProfileTagInterpretation() {
        return userProfileTagInterpretation;
    }

    public void setUserProfileTagInterpretation(final CampaignRuleInterpretationValue userProfileTagInterpretation) {
        this.userProfileTagInterpretation = userProfileTagInterpretation;
    }

    // Returns the stored list itself, which may be null. Changes made through it alter this
    // response and its hash code.
    public List<TagNameValue> getUserProfileTags() {
        return userProfileTags;
    }

    // Keeps the caller's list as it is, so the caller's later changes show through here.
    public void setUserProfileTags(final List<TagNameValue> userProfileTags) {
        this.userProfileTags = userProfileTags;
    }

    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return internalIncentiveDistribution;
    }

    public void setInternalIncentiveDistribution(final InternalIncentiveDistribution internalIncentiveDistribution) {
        this.internalIncentiveDistribution = internalIncentiveDistribution;
    }

    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return accumulatorCreationRule;
    }

    public void setAccumulatorCreationRule(final AccumulatorCreationRule accumulatorCreationRule) {
        this.accumulatorCreationRule = accumulatorCreationRule;
    }

    // Returns the internal list, not a copy, so callers can also add or remove rules through it.
    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        return cashbackGenerationRules;
    }

    // Appends every element in order and keeps duplicates and earlier entries, so a second call
    // adds to the list instead of replacing it. A null argument makes ArrayList.addAll throw
    // NullPointerException. Null elements are accepted here and only flagged by @NoNullElements
    // during validation.
    public void addCashbackGenerationRules(final List<CashbackGenerationRule> cashbackGenerationRules) {
        this.cashbackGenerationRules.addAll(cashbackGenerationRules);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final GetCashbackAccumulatorCampaignResponse that = (GetCashbackAccumulatorCampaignResponse) o;
        // Objects.equals treats two nulls as equal and otherwise calls equals, while campaignType
        // and status are compared by identity. Lists match only with equal elements in the same
        // order, so a null userProfileTags differs from an empty one.
        return Objects.equals(campaignId, that.campaignId)
                && Objects.equals(campaignVersion, that.campaignVersion) && campaignType == that.campaignType
                && status == that.status && Objects.equals(name, that.name) && Objects.equals(description, that.description) &&
                Objects.equals(currency, that.currency) && Objects.equals(validityDates, that.validityDates)
                && Objects.equals(createdDateTime, that.createdDateTime)
                && Objects.equals(inactivatedDateTime, that.inactivatedDateTime)
                && Objects.equals(activatedDateTime, that.activatedDateTime)
                && Objects.equals(rejectedDateTime, that.rejectedDateTime)
                && Objects.equals(internalIncentiveDistribution, that.internalIncentiveDistribution)
                && Objects.equals(accumulatorCreationRule, that.accumulatorCreationRule)
                && Objects.equals(cashbackGenerationRules, that.cashbackGenerationRules)
                && Objects.equals(userProfileTagInterpretation, that.userProfileTagInterpretation)
                && Objects.equals(userProfileTags, that.userProfileTags)
                && Objects.equals(campaignLimitRule, that.campaignLimitRule);
    }

    @Override
    public int hashCode() {
        // Hashes the same 18 fields that equals compares, so equal responses get equal hashes. The
        // fields and lists are mutable, so changing one after the response is stored in a
        // hash-based collection makes it unfindable there.
        return Objects.hash(campaignId,
                campaignVersion, campaignType, status, name, description, currency, validityDates,
                createdDateTime, inactivatedDateTime, activatedDateTime, rejectedDateTime, internalIncentiveDistribution,
                accumulatorCreationRule, cashbackGenerationRules, userProfileTagInterpretation, userProfileTags, campaignLimitRule);
    }
}
