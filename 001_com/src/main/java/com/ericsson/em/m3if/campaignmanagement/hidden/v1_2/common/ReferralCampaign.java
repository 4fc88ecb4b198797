/*
 * Carries the settings of a referral campaign as an XML-bound, bean-validated value object, with
 * separate targeting for inviter and invitee. Each side pairs an interpretation flag, starting as
 * EXCLUDING, with an optional list of profile tags, and the invitee side adds rating-parameter
 * rules under a third flag. When a validator runs, it requires the incentive duration, the
 * transaction amount, at least one generation rule and the incentive. JAXB fills and writes the
 * fields directly in propOrder sequence, and equals, hashCode and toString all cover the same ten
 * fields.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.GenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.Incentive;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterRule;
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
 * Marshalled elements follow the propOrder sequence, and JAXB requires the list to name every
 * bound field, so a new field must also be added here.
 */
@XmlRootElement(name = "referralcampaign", namespace = "http://campaigns.example/em/emm/campaignmanagement/hidden/v1_2/common")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://campaigns.example/em/emm/campaignmanagement/hidden/v1_2/common", propOrder = {
                                                                                      "inviterProfilesInterpretation",
                                                                                      "inviterProfileTags",
                                                                                      "inviteeProfilesInterpretation",
                                                                                      "inviteeProfileTags",
                                                                                      "incentiveDuration",
                                                                                      "transactionAmount",
                                                                                      "generationRules",
                                                                                      "incentive",
                                                                                      "inviteeIrpRulesInterpretation",
                                                                                      "inviteeRatingParameterRules"
})
public class ReferralCampaign implements Serializable
{

    // Explicit serial version; changing it makes instances serialized earlier unreadable by this
    // class.
    private static final long serialVersionUID = 1L;

    // Starts as EXCLUDING, so an instance built in code or read from XML without this element
    // keeps that value; equals compares this field with ==.
    @Valid
    @XmlElement(name = "inviterprofilesinterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue inviterProfilesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Optional and left null when unset; a null list and an empty list make two instances unequal,
    // for example one read without the wrapper element against one given new ArrayList<>().
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "inviterprofiletags")
    @XmlElements(@XmlElement(name = "inviterprofiletag", type = TagNameValue.class))
    private List<TagNameValue> inviterProfileTags;

    @Valid
    @XmlElement(name = "inviteeprofilesinterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue inviteeProfilesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "inviteeprofiletags")
    @XmlElements(@XmlElement(name = "inviteeprofiletag", type = TagNameValue.class))
    private List<TagNameValue> inviteeProfileTags;

    // NotNull reports a missing duration only when bean validation runs; required=true marks the
    // element as mandatory in the schema.
    @Valid
    @NotNull
    @XmlElement(name = "incentiveduration", type = Duration.class, required = true)
    private Duration incentiveDuration;

    @Valid
    @NotNull
    @XmlElement(name = "transactionamount", type = com.ericsson.em.m3if.v1_0.common.AmountValue.class, required = true)
    private AmountValue transactionAmount;

    // Starts as an empty list, which Size(min = 1) rejects, so a new instance fails validation
    // until a rule is added to the list that the getter returns or a filled list is passed to the
    // setter.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(@XmlElement(name = "generationrule", type = GenerationRule.class))
    @Size(min = 1)
    private List<GenerationRule> generationRules = new ArrayList<>();

    @Valid
    @NotNull
    @XmlElement(name = "incentive", type = Incentive.class, required = true)
    private Incentive incentive;

    // Starts as EXCLUDING like the two profile flags and sits just before the invitee
    // rating-parameter rules in propOrder.
    @Valid
    @XmlElement(name = "inviteeirprulesinterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue inviteeIrpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Unlike the profile tag lists, this one starts as an empty list rather than null; the
    // trailing comma inside the XmlElements array is legal Java.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "inviteeindividualratingparameterrules")
    @XmlElements({
        @XmlElement(name = "rule", type = IndividualRatingParameterRule.class),
    })
    private List<IndividualRatingParameterRule> inviteeRatingParameterRules = new ArrayList<>();

    public Duration getIncentiveDuration()
    {
        return incentiveDuration;
    }

    public void setIncentiveDuration(final Duration incentiveDuration)
    {
        this.incentiveDuration = incentiveDuration;
    }

    public AmountValue getTransactionAmount()
    {
        return transactionAmount;
    }

    public void setTransactionAmount(final AmountValue transactionAmount)
    {
        this.transactionAmount = transactionAmount;
    }

    public List<GenerationRule> getGenerationRules()
    {
        return generationRules;
    }

    public void setGenerationRules(final List<GenerationRule> generationRules)
    {
        // Replaces the list reference outright; storing null or an empty list breaks the NotNull
        // or Size constraint, which is only reported at the next validation.
        this.generationRules = generationRules;
    }

    public Incentive getIncentive()
    {
        return incentive;
    }

    public void setIncentive(final Incentive incentive)
    {
        this.incentive = incentive;
    }

    public List<TagNameValue> getInviterProfileTags()
    {
        return inviterProfileTags;
    }

    public void setInviterProfileTags(final List<TagNameValue> inviterProfileTags)
    {
        this.inviterProfileTags = inviterProfileTags;
    }

    public CampaignRuleInterpretationValue getInviterProfilesInterpretation()
    {
        return inviterProfilesInterpretation;
    }

    public List<TagNameValue> getInviteeProfileTags()
    {
        return inviteeProfileTags;
    }

    public void setInviteeProfileTags(final List<TagNameValue> inviteeProfileTags)
    {
        this.inviteeProfileTags = inviteeProfileTags;
    }

    public CampaignRuleInterpretationValue getInviteeProfilesInterpretation()
    {
        return inviteeProfilesInterpretation;
    }

    public void setInviteeProfilesInterpretation(final CampaignRuleInterpretationValue inviteeProfilesInterpretation)
    {
        this.inviteeProfilesInterpretation = inviteeProfilesInterpretation;
    }

    public void setInviterProfilesInterpretation(final CampaignRuleInterpretationValue inviterProfilesInterpretation)
    {
        this.inviterProfilesInterpretation = inviterProfilesInterpretation;
    }

    public CampaignRuleInterpretationValue getInviteeIrpRulesInterpretation()
    {
        return inviteeIrpRulesInterpretation;
    }

    public void setInviteeIrpRulesInterpretation(final CampaignRuleInterpretationValue inviteeIrpRulesInterpretation)
    {
        this.inviteeIrpRulesInterpretation = inviteeIrpRulesInterpretation;
    }

    public List<IndividualRatingParameterRule> getInviteeRatingParameterRules()
    {
        return inviteeRatingParameterRules;
    }

    public void setInviteeRatingParameterRules(
            final List<IndividualRatingParameterRule> inviteeRatingParameterRules)
    {
        // Stores the caller's list itself, so outside changes to it show here and also change
        // equals and hashCode results.
        this.inviteeRatingParameterRules = inviteeRatingParameterRules;
    }

    // Two campaigns are equal only when they have exactly the same class and all ten fields match;
    // because getClass is used instead of instanceof, a subclass instance never equals a plain
    // ReferralCampaign.
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ReferralCampaign that = (ReferralCampaign) o;
        // Lists are compared with List.equals, so element order counts: generation rules [a, b]
        // against [b, a] make the campaigns unequal.
        return inviterProfilesInterpretation == that.inviterProfilesInterpretation
                && Objects.equals(inviterProfileTags, that.inviterProfileTags)
                && inviteeProfilesInterpretation == that.inviteeProfilesInterpretation
                && Objects.equals(inviteeProfileTags, that.inviteeProfileTags)
                && Objects.equals(incentiveDuration, that.incentiveDuration)
                && Objects.equals(transactionAmount, that.transactionAmount)
                && Objects.equals(generationRules, that.generationRules)
                && Objects.equals(incentive, that.incentive)
                && Objects.equals(inviteeIrpRulesInterpretation, that.inviteeIrpRulesInterpretation)
                && Objects.equals(inviteeRatingParameterRules, that.inviteeRatingParameterRules);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same ten fields that equals compares, so equal campaigns get equal hashes;
        // every field is mutable, so changing a field or list content of an instance used as a
        // hash key moves its hash and strands the entry.
        return Objects.hash(inviterProfilesInterpretation, inviterProfileTags, inviteeProfilesInterpretation,
                inviteeProfileTags, incentiveDuration, transactionAmount, generationRules, incentive,
                inviteeIrpRulesInterpretation, inviteeRatingParameterRules);
    }

    @Override
    public String toString()
    {
        // Prints every field in propOrder sequence, with null fields shown as "null" and nested
        // tags, rules and incentives shown through their own toString.
        return "ReferralCampaign{" +
                "inviterProfilesInterpretation=" + inviterProfilesInterpretation +
                ", inviterProfileTags=" + inviterProfileTags +
                ", inviteeProfilesInterpretation=" + inviteeProfilesInterpretation +
                ", inviteeProfileTags=" + inviteeProfileTags +
                ", incentiveDuration=" + incentiveDuration +
                ", transactionAmount=" + transactionAmount +
                ", generationRules=" + generationRules +
                ", incentive=" + incentive +
                ", inviteeIrpRulesInterpretation=" + inviteeIrpRulesInterpretation +
                ", inviteeRatingParameterRules=" + inviteeRatingParameterRules +
                '}';
    }
}
