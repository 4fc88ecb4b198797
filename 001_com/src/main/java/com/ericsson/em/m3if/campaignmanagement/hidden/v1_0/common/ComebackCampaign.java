/*
 * Describes a comeback campaign as an XML root element and serializable bean. It holds
 * user-profile tags with a setting for how they are interpreted, an inactivity duration, an
 * incentive duration, a transaction amount, at least one generation rule and an incentive. Objects
 * are built by setters or by unmarshalling and are checked only when Bean Validation runs, which
 * enforces the required fields, the non-empty rule list and the absence of null elements. Both
 * lists are held by reference, so changes made through a getter's list, or to a list passed to a
 * setter, are seen by this object and by equals and hashCode.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.validators.NoNullElements;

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
 * Unlike the nested types, this one can stand as a document root. The empty XmlType name makes its
 * schema type anonymous, and propOrder fixes the order of child elements and must list every
 * mapped field.
 */
@XmlRootElement(name = "comebackcampaign", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
    "userProfilesInterpretation",
    "userProfileTags",
    "inactivityDuration",
    "incentiveDuration",
    "transactionAmount",
    "generationRules",
    "incentive"
})
public class ComebackCampaign implements Serializable {

    private static final long serialVersionUID = 1L;
    // Defaults to EXCLUDING both for objects created with new and for the XML mapping; a setter
    // call can still make it null.
    @XmlElement(name = "userprofilesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    @Valid
    private CampaignRuleInterpretationValue userProfilesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Wrapped as userprofiletags holding userprofiletag elements; it is optional and null by
    // default, and in equals a null list is not equal to an empty one.
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements(
        @XmlElement(name = "userprofiletag", type = TagNameValue.class)
    )
    @Valid
    @NoNullElements
    private List<TagNameValue> userProfileTags;

    // Required, as are incentiveDuration, transactionAmount and incentive below; each one is also
    // validated in depth through @Valid.
    @XmlElement(name = "inactivityduration", required = true, type = Duration.class)
    @Valid
    @NotNull
    private Duration inactivityDuration;

    @XmlElement(name = "incentiveduration", required = true, type = Duration.class)
    @Valid
    @NotNull
    private Duration incentiveDuration;

    @XmlElement(name = "transactionamount", required = true, type = AmountValue.class)
    @Valid
    @NotNull
    private AmountValue transactionAmount;

    // Starts as an empty list so callers can add to it directly, but @Size(min = 1) makes
    // validation fail until at least one rule is present; @NoNullElements rejects null entries.
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(
        @XmlElement(name = "generationrule", type = GenerationRule.class)
    )
    @NotNull
    @Size(min = 1)
    @Valid
    @NoNullElements
    private List<GenerationRule> generationRules = new ArrayList<>();

    @XmlElement(name = "incentive", required = true, type = Incentive.class)
    @Valid
    @NotNull
    private Incentive incentive;

    public CampaignRuleInterpretationValue getUserProfilesInterpretation() {
        return userProfilesInterpretation;
    }

    public void setUserProfilesInterpretation(CampaignRuleInterpretationValue userProfilesInterpretation) {
        this.userProfilesInterpretation = userProfilesInterpretation;
    }

    public List<TagNameValue> getUserProfileTags() {
        return userProfileTags;
    }

    public void setUserProfileTags(List<TagNameValue> userProfileTags) {
        this.userProfileTags = userProfileTags;
    }

    public Duration getInactivityDuration() {
        return inactivityDuration;
    }

    public void setInactivityDuration(Duration inactivityDuration) {
        this.inactivityDuration = inactivityDuration;
    }

    public Duration getIncentiveDuration() {
        return incentiveDuration;
    }

    public void setIncentiveDuration(Duration incentiveDuration) {
        this.incentiveDuration = incentiveDuration;
    }

    public AmountValue getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(AmountValue transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    // Returns the held list itself, so adding to it changes this campaign.
    public List<GenerationRule> getGenerationRules() {
        return generationRules;
    }

    public void setGenerationRules(List<GenerationRule> generationRules) {
        this.generationRules = generationRules;
    }

    public Incentive getIncentive() {
        return incentive;
    }

    public void setIncentive(Incentive incentive) {
        this.incentive = incentive;
    }

    // Compares the interpretation with ==, so it matches only the same instance or two nulls, and
    // compares the rest with Objects.equals. List fields compare element by element in order, so
    // the same rules in another order are unequal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ComebackCampaign that = (ComebackCampaign) o;
        return userProfilesInterpretation == that.userProfilesInterpretation
               && Objects.equals(userProfileTags, that.userProfileTags)
               && Objects.equals(inactivityDuration, that.inactivityDuration)
               && Objects.equals(incentiveDuration, that.incentiveDuration)
               && Objects.equals(transactionAmount, that.transactionAmount)
               && Objects.equals(generationRules, that.generationRules)
               && Objects.equals(incentive, that.incentive);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userProfilesInterpretation, userProfileTags, inactivityDuration, incentiveDuration, transactionAmount, generationRules, incentive);
    }

    // Prints generationRules under the key eligibilityRules and incentive under internalIncentive,
    // so logs show those labels rather than the field names.
    @Override
    public String toString() {
        return "ComebackCampaign{"
               + "userProfilesInterpretation=" + userProfilesInterpretation
               + ", userProfileTags=" + userProfileTags
               + ", inactivityDuration=" + inactivityDuration
               + ", incentiveDuration=" + incentiveDuration
               + ", transactionAmount=" + transactionAmount
               + ", eligibilityRules=" + generationRules
               + ", internalIncentive=" + incentive
               + '}';
    }
}
