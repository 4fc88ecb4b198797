/*
 * Holds the configuration of a timeline campaign as a mutable bean that JAXB maps to and from XML
 * and that Bean Validation checks. With field access, JAXB reads and writes the private fields
 * directly and bypasses the getters and setters. Nested values such as fees, periods, references
 * and tag lists are validated only through the @Valid cascade. The setters store whatever they are
 * given, the getters hand back the stored references, and equals, hashCode and toString all cover
 * the same twenty fields.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The propOrder list fixes the element order in marshalled XML and must name each mapped field
 * exactly once, or JAXB rejects the class when its context is built. A new field therefore needs
 * an entry here and in equals, hashCode and toString.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common",
        name = "timelinecampaign")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "",
        propOrder = { "campaignId", "typeOfCampaign", "minimumBalance", "resetPeriod", "maxRestore",
                "subscriptionFee", "restartSubscriptionFee", "streakRestoreBaseFee", "streakRestoreExtraFee",
                "streakExtraFeeMultiplier", "streakGracePeriodInDays", "balanceCheckGracePeriodInDays", "welcomeMessage",
                "termAndConditionReference", "campaignImageReference", "campaignVideoReference",
                "userProfileTagInterpretation", "userProfileTags", "feeIncentives", "benefits" })
public class TimelineCampaign implements Serializable {
    private static final long serialVersionUID = 1L;

    // Has no @NotNull, so a campaign without an id passes validation, and a null id is left out of
    // the marshalled XML.
    @Valid
    @XmlElement(name = "campaignid", type = CampaignId.class)
    private CampaignId campaignId;

    // The only field whose null value fails validation. The required flag only marks the element
    // as mandatory in a generated schema; unmarshalling does not enforce it, so the @NotNull check
    // is what catches a missing type.
    @Valid
    @NotNull
    @XmlElement(name = "typeofcampaign", required = true, type = TypeOfCampaignValue.class)
    private TypeOfCampaignValue typeOfCampaign;

    @Valid
    @XmlElement(name = "minimumbalance", type = AmountValue.class)
    private AmountValue minimumBalance;

    // When a reset period is present, the cascade applies ResetPeriod's own constraints: its
    // period must be non-null and may be zero, and its unit must be non-null. A null reset period
    // is accepted.
    @Valid
    @XmlElement(name = "resetperiod", type = ResetPeriod.class)
    private ResetPeriod resetPeriod;

    @Valid
    @XmlElement(name = "maxrestore", type = MaxRestore.class)
    private MaxRestore maxRestore;

    // This and the other fee amounts are optional; each AmountValue is validated only when it is
    // set.
    @Valid
    @XmlElement(name = "subscriptionfee", type = AmountValue.class)
    private AmountValue subscriptionFee;

    @Valid
    @XmlElement(name = "restartsubscriptionfee", type = AmountValue.class)
    private AmountValue restartSubscriptionFee;

    @Valid
    @XmlElement(name = "streakrestorebasefee", type = AmountValue.class)
    private AmountValue streakRestoreBaseFee;

    @Valid
    @XmlElement(name = "streakrestoreextrafee", type = AmountValue.class)
    private AmountValue streakRestoreExtraFee;

    @Valid
    @XmlElement(name = "streakextrafeemultiplier", type = ExtraFeeMultiplierValue.class)
    private ExtraFeeMultiplierValue streakExtraFeeMultiplier;

    // Both grace periods share the PeriodInDays type but map to separate elements, so setting one
    // never affects the other.
    @Valid
    @XmlElement(name = "streakgraceperiodindays", type = PeriodInDays.class)
    private PeriodInDays streakGracePeriodInDays;

    @Valid
    @XmlElement(name = "balancecheckgraceperiodindays", type = PeriodInDays.class)
    private PeriodInDays balanceCheckGracePeriodInDays;

    @Valid
    @XmlElement(name = "welcomemessage", type = CampaignMessageValue.class)
    private CampaignMessageValue welcomeMessage;

    @Valid
    @XmlElement(name = "termandconditionreference", type = UrlValue.class)
    private UrlValue termAndConditionReference;

    @Valid
    @XmlElement(name = "campaignimagereference", type = UrlValue.class)
    private UrlValue campaignImageReference;

    @Valid
    @XmlElement(name = "campaignvideoreference", type = UrlValue.class)
    private UrlValue campaignVideoReference;

    // The field initializer makes EXCLUDING the value whenever the element is absent, because JAXB
    // creates the object first and then sets only the elements it finds. The annotation's
    // defaultValue covers an empty element. A caller can still set null, which validation allows.
    @Valid
    @XmlElement(name = "userprofiletaginterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue userProfileTagInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Starts as null, unlike the fee incentive and benefit lists, and stays null when the wrapper
    // element is missing from the input. Code reading it must handle null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements({ @XmlElement(name = "userprofiletag", type = TagNameValue.class) })
    private List<TagNameValue> userProfileTags;

    // Starts as an empty list, so a fresh instance returns a usable list, but the setter can
    // replace it with null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "feeincentives")
    @XmlElements({ @XmlElement(name = "feeincentive", type = FeeIncentive.class) })
    private List<FeeIncentive> feeIncentives = new ArrayList<>();

    // Like feeIncentives, marshals as a benefits wrapper holding one benefit element per entry, in
    // list order.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "benefits")
    @XmlElements({ @XmlElement(name = "benefit", type = Benefit.class) })
    private List<Benefit> benefits = new ArrayList<>();

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public TypeOfCampaignValue getTypeOfCampaign() {
        return typeOfCampaign;
    }

    public void setTypeOfCampaign(final TypeOfCampaignValue typeOfCampaign) {
        this.typeOfCampaign = typeOfCampaign;
    }

    public CampaignRuleInterpretationValue getUserProfileTagInterpretation() {
        return userProfileTagInterpretation;
    }

    public void setUserProfileTagInterpretation(
            final CampaignRuleInterpretationValue userProfileTagInterpretation) {
        this.userProfileTagInterpretation = userProfileTagInterpretation;
    }

    // Returns the live list, so adding to or removing from it changes this campaign, including its
    // hashCode.
    public List<TagNameValue> getUserProfileTags() {
        return userProfileTags;
    }

    // Keeps the caller's list itself rather than a copy, so later changes made by the caller show
    // up here.
    public void setUserProfileTags(final List<TagNameValue> userProfileTags) {
        this.userProfileTags = userProfileTags;
    }

    public AmountValue getMinimumBalance() {
        return minimumBalance;
    }

    public void setMinimumBalance(final AmountValue minimumBalance) {
        this.minimumBalance = minimumBalance;
    }

    public ResetPeriod getResetPeriod() {
        return resetPeriod;
    }

    public void setResetPeriod(final ResetPeriod resetPeriod) {
        this.resetPeriod = resetPeriod;
    }

    public MaxRestore getMaxRestore() {
        return maxRestore;
    }

    public void setMaxRestore(final MaxRestore maxRestore) {
        this.maxRestore = maxRestore;
    }

    public AmountValue getSubscriptionFee() {
        return subscriptionFee;
    }

    public void setSubscriptionFee(final AmountValue subscriptionFee) {
        this.subscriptionFee = subscriptionFee;
    }

    public AmountValue getRestartSubscriptionFee() {
        return restartSubscriptionFee;
    }

    public void setRestartSubscriptionFee(final AmountValue restartSubscriptionFee) {
        this.restartSubscriptionFee = restartSubscriptionFee;
    }

    public AmountValue getStreakRestoreBaseFee() {
        return streakRestoreBaseFee;
    }

    public void setStreakRestoreBaseFee(final AmountValue streakRestoreBaseFee) {
        this.streakRestoreBaseFee = streakRestoreBaseFee;
    }

    public AmountValue getStreakRestoreExtraFee() {
        return streakRestoreExtraFee;
    }

    public void setStreakRestoreExtraFee(final AmountValue streakRestoreExtraFee) {
        this.streakRestoreExtraFee = streakRestoreExtraFee;
    }

    public ExtraFeeMultiplierValue getStreakExtraFeeMultiplier() {
        return streakExtraFeeMultiplier;
    }

    public void setStreakExtraFeeMultiplier(final ExtraFeeMultiplierValue streakExtraFeeMultiplier) {
        this.streakExtraFeeMultiplier = streakExtraFeeMultiplier;
    }

    public PeriodInDays getStreakGracePeriodInDays() {
        return streakGracePeriodInDays;
    }

    public void setStreakGracePeriodInDays(final PeriodInDays streakGracePeriodInDays) {
        this.streakGracePeriodInDays = streakGracePeriodInDays;
    }

    public PeriodInDays getBalanceCheckGracePeriodInDays() {
        return balanceCheckGracePeriodInDays;
    }

    public void setBalanceCheckGracePeriodInDays(final PeriodInDays balanceCheckGracePeriodInDays) {
        this.balanceCheckGracePeriodInDays = balanceCheckGracePeriodInDays;
    }

    public CampaignMessageValue getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(final CampaignMessageValue welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public UrlValue getTermAndConditionReference() {
        return termAndConditionReference;
    }

    public void setTermAndConditionReference(final UrlValue termAndConditionReference) {
        this.termAndConditionReference = termAndConditionReference;
    }

    public UrlValue getCampaignImageReference() {
        return campaignImageReference;
    }

    public void setCampaignImageReference(final UrlValue campaignImageReference) {
        this.campaignImageReference = campaignImageReference;
    }

    public UrlValue getCampaignVideoReference() {
        return campaignVideoReference;
    }

    public void setCampaignVideoReference(final UrlValue campaignVideoReference) {
        this.campaignVideoReference = campaignVideoReference;
    }

    // Also returns the live list: getFeeIncentives().add(x) is a valid way to append an incentive.
    public List<FeeIncentive> getFeeIncentives() {
        return feeIncentives;
    }

    // Passing null here makes getFeeIncentives return null from then on.
    public void setFeeIncentives(final List<FeeIncentive> feeIncentives) {
        this.feeIncentives = feeIncentives;
    }

    public List<Benefit> getBenefits() {
        return benefits;
    }

    public void setBenefits(final List<Benefit> benefits) {
        this.benefits = benefits;
    }

    // Compares field by field, with no special case for the same reference. Lists compare by their
    // elements, and a null list never equals an empty one, so an unmarshalled campaign with no
    // userprofiletags element differs from one whose tag list was set to an empty list.
    @Override
    public boolean equals(final Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TimelineCampaign that = (TimelineCampaign) o;
        // The interpretation enum is compared with ==, while every other field uses
        // Objects.equals, which treats two nulls as equal. The nested types therefore decide
        // equality of their own values.
        return Objects.equals(campaignId, that.campaignId) &&
                Objects.equals(typeOfCampaign, that.typeOfCampaign) &&
                Objects.equals(minimumBalance, that.minimumBalance) &&
                Objects.equals(resetPeriod, that.resetPeriod) &&
                Objects.equals(maxRestore, that.maxRestore) &&
                Objects.equals(subscriptionFee, that.subscriptionFee) &&
                Objects.equals(restartSubscriptionFee, that.restartSubscriptionFee) &&
                Objects.equals(streakRestoreBaseFee, that.streakRestoreBaseFee) &&
                Objects.equals(streakRestoreExtraFee, that.streakRestoreExtraFee) &&
                Objects.equals(streakExtraFeeMultiplier, that.streakExtraFeeMultiplier) &&
                Objects.equals(streakGracePeriodInDays, that.streakGracePeriodInDays) &&
                Objects.equals(balanceCheckGracePeriodInDays, that.balanceCheckGracePeriodInDays) &&
                Objects.equals(welcomeMessage, that.welcomeMessage) &&
                Objects.equals(termAndConditionReference, that.termAndConditionReference) &&
                Objects.equals(campaignImageReference, that.campaignImageReference) &&
                Objects.equals(campaignVideoReference, that.campaignVideoReference) &&
                userProfileTagInterpretation == that.userProfileTagInterpretation &&
                Objects.equals(userProfileTags, that.userProfileTags) &&
                Objects.equals(feeIncentives, that.feeIncentives) &&
                Objects.equals(benefits, that.benefits);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields that equals compares, which keeps equal objects at equal
        // hash codes. Mutating a list obtained from a getter changes the result, so an instance
        // should not be modified while it is stored as a key in a hash-based collection.
        return Objects.hash(campaignId, typeOfCampaign, minimumBalance, resetPeriod, maxRestore, subscriptionFee,
                restartSubscriptionFee, streakRestoreBaseFee, streakRestoreExtraFee, streakExtraFeeMultiplier,
                streakGracePeriodInDays, balanceCheckGracePeriodInDays, welcomeMessage, termAndConditionReference,
                campaignImageReference, campaignVideoReference, userProfileTagInterpretation, userProfileTags,
                feeIncentives, benefits);
    }

    @Override
    public String toString() {
        // Concatenates each field's own string form, and a null field prints as null. The reset
        // period uses ResetPeriod's "%d %s" format, so a period of 7 prints as 7, a space, then
        // the unit's string form.
        return "TimelineCampaign{" + "campaignId=" + campaignId + ", typeOfCampaign=" + typeOfCampaign +
                ", minimumBalance=" + minimumBalance + ", resetPeriod=" + resetPeriod + ", maxRestore=" + maxRestore +
                ", subscriptionFee=" + subscriptionFee + ", restartSubscriptionFee=" + restartSubscriptionFee +
                ", streakRestoreBaseFee=" + streakRestoreBaseFee + ", streakRestoreExtraFee=" + streakRestoreExtraFee +
                ", streakExtraFeeMultiplier=" + streakExtraFeeMultiplier + ", streakGracePeriodInDays=" +
                streakGracePeriodInDays + ", balanceCheckGracePeriodInDays=" + balanceCheckGracePeriodInDays +
                ", welcomeMessage=" + welcomeMessage + ", termAndConditionReference=" + termAndConditionReference +
                ", campaignImageReference=" + campaignImageReference + ", campaignVideoReference=" +
                campaignVideoReference + ", userProfileTagInterpretation=" + userProfileTagInterpretation +
                ", userProfileTags=" + userProfileTags + ", feeIncentives=" + feeIncentives + ", benefits=" + benefits
                + '}';
    }
}
