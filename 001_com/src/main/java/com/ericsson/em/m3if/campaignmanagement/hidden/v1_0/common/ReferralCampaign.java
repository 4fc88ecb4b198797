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
 * JAXB-bound form of a referral campaign, marshalled with field access in the propOrder sequence.
 * The target group for each side is a tag list plus an interpretation that says how those tags are
 * applied.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "referralcampaign")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "",
        propOrder = { "inviterProfilesInterpretation", "inviterProfileTags", "inviteeProfilesInterpretation",
                "inviteeProfileTags", "incentiveDuration", "transactionAmount", "generationRules", "incentive" })
public class ReferralCampaign implements Serializable {
    private static final long serialVersionUID = 1L;

    // The initializer and the XML defaultValue both give EXCLUDING. An object built in code
    // therefore starts with the same value as one read from XML that omits the element.
    @Valid
    @XmlElement(name = "inviterprofilesinterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue inviterProfilesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Optional wrapper element with no initializer, so an absent wrapper leaves this null rather
    // than empty. Validation rejects only null elements inside the list, not a null list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "inviterprofiletags")
    @XmlElements({ @XmlElement(name = "inviterprofiletag", type = TagNameValue.class) })
    private List<TagNameValue> inviterProfileTags;

    @Valid
    @XmlElement(name = "inviteeprofilesinterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue inviteeProfilesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Same rules as the inviter tags. Null when the wrapper is absent, and any elements present
    // must be non-null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "inviteeprofiletags")
    @XmlElements({ @XmlElement(name = "inviteeprofiletag", type = TagNameValue.class) })
    private List<TagNameValue> inviteeProfileTags;

    // Required both in the XML schema and by bean validation. A null value fails @NotNull even
    // though the setter accepts it.
    @Valid
    @NotNull
    @XmlElement(name = "incentiveduration", type = Duration.class, required = true)
    private Duration incentiveDuration;

    @Valid
    @NotNull
    @XmlElement(name = "transactionamount", type = AmountValue.class, required = true)
    private AmountValue transactionAmount;

    // Must hold at least one non-null rule. The empty list from the initializer is only a starting
    // point and fails @Size(min = 1) until a rule is added.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements({ @XmlElement(name = "generationrule", type = GenerationRule.class) })
    @Size(min = 1)
    private List<GenerationRule> generationRules = new ArrayList<>();

    // Required. Nested constraints are checked through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "incentive", type = Incentive.class, required = true)
    private Incentive incentive;

    /**
     * Gets the value of a {@link Duration} object.
     * 
     * @return possible object is {@link Duration}
     */
    public Duration getIncentiveDuration() {
        return incentiveDuration;
    }

    /**
     * Sets the value of a {@link Duration} object.
     * 
     * @param value allowed object is {@link Duration}
     */
    public void setIncentiveDuration(final Duration value) {
        this.incentiveDuration = value;
    }

    /**
     * Gets the value of a {@link AmountValue} object.
     * 
     * @return possible object is {@link AmountValue}
     */
    public AmountValue getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of a {@link AmountValue} object.
     * 
     * @param value allowed object is {@link AmountValue}
     */
    public void setTransactionAmount(final AmountValue value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the generationRules property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGenerationRules().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GenerationRule }
     * 
     * 
     */
    public List<GenerationRule> getGenerationRules() {
        // Returns the stored list itself, so callers and setGenerationRules share the same
        // instance with no copy taken.
        return this.generationRules;
    }

    /**
     * Sets the list of {@link GenerationRule} objects.
     * 
     * @param generationRules
     */
    public void setGenerationRules(final List<GenerationRule> generationRules) {
        // Stores the caller's list as given. Null is accepted here and only caught by @NotNull
        // during validation.
        this.generationRules = generationRules;
    }

    /**
     * Gets the value of a {@link Incentive} object.
     * 
     * @return possible object is {@link Incentive}
     */
    public Incentive getIncentive() {
        return incentive;
    }

    /**
     * Sets the value of a {@link Incentive} object.
     * 
     * @param value allowed object is {@link Incentive}
     */
    public void setIncentive(final Incentive value) {
        this.incentive = value;
    }

    /**
     * Gets the value of the inviterProfileTags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getInviterProfileTags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TagNameValue }
     * 
     * 
     */
    public List<TagNameValue> getInviterProfileTags() {
        return inviterProfileTags;
    }

    /**
     * Sets the value of a {@link List<TagNameValue>} object. The list represents a list of {@link TagNameValue}
     * 
     * @param inviterProfileTags
     */
    public void setInviterProfileTags(final List<TagNameValue> inviterProfileTags) {
        this.inviterProfileTags = inviterProfileTags;
    }

    /**
     * Gets the value of a {@link CampaignRuleInterpretationValue} object.
     * 
     * @return possible object is {@link CampaignRuleInterpretationValue}
     */
    public CampaignRuleInterpretationValue getInviterProfilesInterpretation() {
        return inviterProfilesInterpretation;
    }

    /**
     * Gets the value of the inviteeProfileTags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getInviteeProfileTags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TagNameValue }
     * 
     * 
     */
    public List<TagNameValue> getInviteeProfileTags() {
        return inviteeProfileTags;
    }

    /**
     * Sets the value of a {@link List<TagNameValue>} object. The list represents a list of {@link TagNameValue}
     * 
     * @param inviteeProfileTags
     */
    public void setInviteeProfileTags(final List<TagNameValue> inviteeProfileTags) {
        this.inviteeProfileTags = inviteeProfileTags;
    }

    /**
     * Gets the value of a {@link CampaignRuleInterpretationValue} object.
     * 
     * @return possible object is {@link CampaignRuleInterpretationValue}
     */
    public CampaignRuleInterpretationValue getInviteeProfilesInterpretation() {
        return inviteeProfilesInterpretation;
    }

    /**
     * Sets the value of a {@link CampaignRuleInterpretationValue} object.
     *
     * @param inviteeProfilesInterpretation allowed object is {@link CampaignRuleInterpretationValue}
     */
    public void setInviteeProfilesInterpretation(final CampaignRuleInterpretationValue inviteeProfilesInterpretation) {
        this.inviteeProfilesInterpretation = inviteeProfilesInterpretation;
    }

    /**
     * Sets the value of a {@link CampaignRuleInterpretationValue} object.
     *
     * @param inviterProfilesInterpretation allowed object is {@link CampaignRuleInterpretationValue}
     */
    public void setInviterProfilesInterpretation(
            final CampaignRuleInterpretationValue inviterProfilesInterpretation) {
        this.inviterProfilesInterpretation = inviterProfilesInterpretation;
    }

    // Interpretation fields are compared with == because they are enum constants. Lists are
    // compared element by element and in order, so the same tags in a different order make two
    // objects unequal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ReferralCampaign that = (ReferralCampaign) o;
        return inviterProfilesInterpretation == that.inviterProfilesInterpretation
                && Objects.equals(inviterProfileTags, that.inviterProfileTags)
                && inviteeProfilesInterpretation == that.inviteeProfilesInterpretation
                && Objects.equals(inviteeProfileTags, that.inviteeProfileTags)
                && Objects.equals(incentiveDuration, that.incentiveDuration)
                && Objects.equals(transactionAmount, that.transactionAmount)
                && Objects.equals(generationRules, that.generationRules)
                && Objects.equals(incentive, that.incentive);
    }

    // Hashes the same eight fields that equals compares, keeping the two consistent.
    @Override
    public int hashCode() {
        return Objects.hash(inviterProfilesInterpretation, inviterProfileTags, inviteeProfilesInterpretation,
                inviteeProfileTags, incentiveDuration, transactionAmount, generationRules, incentive);
    }

    @Override
    public String toString() {
        return "ReferralCampaign{" + "inviterProfilesInterpretation=" + inviterProfilesInterpretation
                + ", inviterProfileTags=" + inviterProfileTags + ", inviteeProfilesInterpretation="
                + inviteeProfilesInterpretation + ", inviteeProfileTags=" + inviteeProfileTags + ", incentiveDuration="
                + incentiveDuration + ", transactionAmount=" + transactionAmount + ", generationRules="
                + generationRules + ", incentive=" + incentive + '}';
    }
}
