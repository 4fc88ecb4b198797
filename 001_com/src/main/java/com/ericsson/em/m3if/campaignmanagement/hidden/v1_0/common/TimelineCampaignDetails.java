/*
 * Holds the full definition of one timeline campaign as a mutable bean. JAXB reads and writes it
 * through its fields, and Bean Validation checks it through its annotations. XML element order
 * comes from the propOrder list rather than from the order of the accessors, and each field maps
 * to an all-lowercase element name. Four collections are written inside wrapper elements: three
 * start as empty lists, while the user profile tag list starts null, which changes both the XML
 * output and equality. The getters and setters share the fields with no copying, and equals,
 * hashCode and toString each read all twenty-five fields.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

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
 * With XmlAccessType.FIELD, JAXB binds the private fields directly, so the accessors below take no
 * part in marshalling, and logic added to a setter would not run on unmarshal. The empty XmlType
 * name makes the type anonymous in the schema, nested under the root element
 * timelinecampaigndetails. Every entry in propOrder must match a field name exactly, and a bound
 * field left out of the list makes JAXB reject the class when the context is created.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "timelinecampaigndetails")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "", propOrder = {
        "campaignId",
        "name",
        "description",
        "validityDates",
        "campaignStatus",
        "typeOfCampaign",
        "minimumBalance",
        "resetPeriod",
        "maxRestore",
        "subscriptionFee",
        "restartSubscriptionFee",
        "streakRestoreBaseFee",
        "streakRestoreExtraFee",
        "streakExtraFeeMultiplier",
        "streakGracePeriodInDays",
        "welcomeMessage",
        "termAndConditionReference",
        "campaignImageReference",
        "campaignVideoReference",
        "userProfileTagInterpretation",
        "userProfileTags",
        "irpRulesInterpretation",
        "individualRatingParameterRules",
        "feeIncentives",
        "benefits"
})
public class TimelineCampaignDetails implements Serializable
{
    // Fixed at 1, so Java serialization does not reject a stream written before fields changed;
    // fields missing from such a stream come back null, because field initializers do not run on
    // deserialization.
    private static final long serialVersionUID = 1L;

    // Mandatory at two levels: required=true marks the element as mandatory in the schema, while
    // NotNull makes Bean Validation reject a null value, and Valid cascades into the nested
    // value's own constraints. The same pairing marks name, campaignStatus and typeOfCampaign,
    // which makes four mandatory fields in all.
    @Valid
    @XmlElement(name = "campaignid", type = CampaignId.class, required = true)
    @NotNull
    private CampaignId campaignId;

    @Valid
    @XmlElement(name = "name", type = NameValue.class, required = true)
    @NotNull
    private NameValue name;

    // Optional fields such as this one and validityDates carry only Valid, so a null value passes
    // validation and its element is left out of the XML, while a value that is present has its
    // nested constraints checked.
    @Valid
    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    private CampaignDescriptionValue description;

    @Valid
    @XmlElement(name = "validitydates", type = DateInterval.class)
    private DateInterval validityDates;

    @Valid
    @XmlElement(name = "campaignstatus", type = CampaignStatus.class, required = true)
    @NotNull
    private CampaignStatus campaignStatus;

    @Valid
    @XmlElement(name = "typeofcampaign", type = TypeOfCampaignValue.class, required = true)
    @NotNull
    private TypeOfCampaignValue typeOfCampaign;

    // The minimum balance and the four fee fields all use MoneyDetails with Valid, so any
    // constraint inside that type is checked for all five.
    @Valid
    @XmlElement(name = "minimumbalance", type = MoneyDetails.class)
    private MoneyDetails minimumBalance;

    @Valid
    @XmlElement(name = "resetperiod", type = ResetPeriod.class)
    private ResetPeriod resetPeriod;

    @Valid
    @XmlElement(name = "maxrestore", type = MaxRestore.class)
    private MaxRestore maxRestore;

    @Valid
    @XmlElement(name = "subscriptionfee", type = MoneyDetails.class)
    private MoneyDetails subscriptionFee;

    @Valid
    @XmlElement(name = "restartsubscriptionfee", type = MoneyDetails.class)
    private MoneyDetails restartSubscriptionFee;

    @Valid
    @XmlElement(name = "streakrestorebasefee", type = MoneyDetails.class)
    private MoneyDetails streakRestoreBaseFee;

    @Valid
    @XmlElement(name = "streakrestoreextrafee", type = MoneyDetails.class)
    private MoneyDetails streakRestoreExtraFee;

    @Valid
    @XmlElement(name = "streakextrafeemultiplier", type = ExtraFeeMultiplierValue.class)
    private ExtraFeeMultiplierValue streakExtraFeeMultiplier;

    @Valid
    @XmlElement(name = "streakgraceperiodindays", type = PeriodInDays.class)
    private PeriodInDays streakGracePeriodInDays;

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

    // The initializer supplies EXCLUDING when the element is absent, because JAXB fills a freshly
    // constructed instance and leaves unmatched fields as they were initialized. The annotation's
    // defaultValue only applies to an element that is present but empty. A null set explicitly
    // still passes validation, since there is no NotNull here.
    @Valid
    @XmlElement(name = "userprofiletaginterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue userProfileTagInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Starts null, unlike the other three lists. When nothing is set, marshalling writes no
    // userprofiletags wrapper at all, while an empty list writes an empty wrapper. Each tag is
    // written as a userprofiletag child of the wrapper, and the list also carries the
    // NoNullElements constraint.
    @Valid
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements(value = {
            @XmlElement(name = "userprofiletag", type = TagNameValue.class)
    })
    @NoNullElements
    private List<TagNameValue> userProfileTags;

    // Defaults to EXCLUDING through the initializer, in the same way as
    // userProfileTagInterpretation, and is set independently of it.
    @Valid
    @XmlElement(name = "irprulesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue irpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Initialized empty, so callers can add rules through the getter without a null check, and an
    // unmarshalled object keeps an empty list when the wrapper element is missing. A non-empty
    // list is written as rule children inside individualratingparameterrules.
    @Valid
    @XmlElementWrapper(name = "individualratingparameterrules")
    @XmlElements(value = {
            @XmlElement(name = "rule", type = IndividualRatingParameterRule.class)
    })
    @NoNullElements
    private List<IndividualRatingParameterRule> individualRatingParameterRules = new ArrayList<>();

    // Same empty-list default as the rules list; each entry is written as a feeincentive child of
    // the feeincentives wrapper.
    @Valid
    @XmlElementWrapper(name = "feeincentives")
    @XmlElements(value = {
            @XmlElement(name = "feeincentive", type = FeeIncentive.class)
    })
    @NoNullElements
    private List<FeeIncentive> feeIncentives = new ArrayList<>();

    // Same empty-list default; each entry is written as a benefit child of the benefits wrapper.
    @Valid
    @XmlElementWrapper(name = "benefits")
    @XmlElements(value = {
            @XmlElement(name = "benefit", type = Benefit.class)
    })
    @NoNullElements
    private List<Benefit> benefits = new ArrayList<>();

    public CampaignId getCampaignId() {
        return campaignId;
    }

    // Setters store values without checks, so constraints such as NotNull take effect only when a
    // Bean Validation validator is run on the object.
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    // The typeOfCampaign accessors sit here, but its XML position comes from propOrder, after
    // campaignStatus.
    public TypeOfCampaignValue getTypeOfCampaign() {
        return typeOfCampaign;
    }

    public void setTypeOfCampaign(TypeOfCampaignValue typeOfCampaign) {
        this.typeOfCampaign = typeOfCampaign;
    }

    public NameValue getName() {
        return name;
    }

    public void setName(NameValue name) {
        this.name = name;
    }

    public CampaignDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(CampaignDescriptionValue description) {
        this.description = description;
    }

    public DateInterval getValidityDates() {
        return validityDates;
    }

    public void setValidityDates(DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    public CampaignStatus getCampaignStatus() {
        return campaignStatus;
    }

    public void setCampaignStatus(CampaignStatus campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    public MoneyDetails getMinimumBalance() {
        return minimumBalance;
    }

    public void setMinimumBalance(MoneyDetails minimumBalance) {
        this.minimumBalance = minimumBalance;
    }

    public ResetPeriod getResetPeriod() {
        return resetPeriod;
    }

    public void setResetPeriod(ResetPeriod resetPeriod) {
        this.resetPeriod = resetPeriod;
    }

    public MaxRestore getMaxRestore() {
        return maxRestore;
    }

    public void setMaxRestore(MaxRestore maxRestore) {
        this.maxRestore = maxRestore;
    }

    public MoneyDetails getSubscriptionFee() {
        return subscriptionFee;
    }

    public void setSubscriptionFee(MoneyDetails subscriptionFee) {
        this.subscriptionFee = subscriptionFee;
    }

    public MoneyDetails getRestartSubscriptionFee() {
        return restartSubscriptionFee;
    }

    public void setRestartSubscriptionFee(MoneyDetails restartSubscriptionFee) {
        this.restartSubscriptionFee = restartSubscriptionFee;
    }

    public MoneyDetails getStreakRestoreBaseFee() {
        return streakRestoreBaseFee;
    }

    public void setStreakRestoreBaseFee(MoneyDetails streakRestoreBaseFee) {
        this.streakRestoreBaseFee = streakRestoreBaseFee;
    }

    public ExtraFeeMultiplierValue getStreakExtraFeeMultiplier() {
        return streakExtraFeeMultiplier;
    }

    public void setStreakExtraFeeMultiplier(ExtraFeeMultiplierValue streakExtraFeeMultiplier) {
        this.streakExtraFeeMultiplier = streakExtraFeeMultiplier;
    }

    public MoneyDetails getStreakRestoreExtraFee() {
        return streakRestoreExtraFee;
    }

    public void setStreakRestoreExtraFee(MoneyDetails streakRestoreExtraFee) {
        this.streakRestoreExtraFee = streakRestoreExtraFee;
    }

    public PeriodInDays getStreakGracePeriodInDays() {
        return streakGracePeriodInDays;
    }

    public void setStreakGracePeriodInDays(PeriodInDays streakGracePeriodInDays) {
        this.streakGracePeriodInDays = streakGracePeriodInDays;
    }

    public CampaignMessageValue getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(CampaignMessageValue welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public UrlValue getTermAndConditionReference() {
        return termAndConditionReference;
    }

    public void setTermAndConditionReference(UrlValue termAndConditionReference) {
        this.termAndConditionReference = termAndConditionReference;
    }

    public UrlValue getCampaignImageReference() {
        return campaignImageReference;
    }

    public void setCampaignImageReference(UrlValue campaignImageReference) {
        this.campaignImageReference = campaignImageReference;
    }

    public UrlValue getCampaignVideoReference() {
        return campaignVideoReference;
    }

    public void setCampaignVideoReference(UrlValue campaignVideoReference) {
        this.campaignVideoReference = campaignVideoReference;
    }

    public CampaignRuleInterpretationValue getUserProfileTagInterpretation() {
        return userProfileTagInterpretation;
    }

    public void setUserProfileTagInterpretation(CampaignRuleInterpretationValue userProfileTagInterpretation) {
        this.userProfileTagInterpretation = userProfileTagInterpretation;
    }

    // Returns the stored list itself, which is null unless a list has been set. Changes made
    // through it reach this object directly and alter its equals and hashCode results.
    public List<TagNameValue> getUserProfileTags() {
        return userProfileTags;
    }

    // Stores the caller's list by reference, so the caller's later changes show up here; passing
    // null removes the wrapper element from the XML output.
    public void setUserProfileTags(List<TagNameValue> userProfileTags) {
        this.userProfileTags = userProfileTags;
    }

    public CampaignRuleInterpretationValue getIrpRulesInterpretation() {
        return irpRulesInterpretation;
    }

    public void setIrpRulesInterpretation(CampaignRuleInterpretationValue irpRulesInterpretation) {
        this.irpRulesInterpretation = irpRulesInterpretation;
    }

    // Returns the live list, initially empty, so a caller can add rules directly without calling
    // the setter.
    public List<IndividualRatingParameterRule> getIndividualRatingParameterRules() {
        return individualRatingParameterRules;
    }

    public void setIndividualRatingParameterRules(List<IndividualRatingParameterRule> individualRatingParameterRules) {
        this.individualRatingParameterRules = individualRatingParameterRules;
    }

    public List<FeeIncentive> getFeeIncentives() {
        return feeIncentives;
    }

    public void setFeeIncentives(List<FeeIncentive> feeIncentives) {
        this.feeIncentives = feeIncentives;
    }

    public List<Benefit> getBenefits() {
        return benefits;
    }

    // Replaces the default empty list; null is accepted, and the getter then returns null instead
    // of an empty list.
    public void setBenefits(List<Benefit> benefits) {
        this.benefits = benefits;
    }

    // Compares all twenty-five fields with Objects.equals, so two nulls match and lists compare
    // element by element, in order. A null list and an empty list do not match: a fresh object
    // compared with a copy whose userProfileTags was set to an empty list gives false.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // TimelineCampaignDetails, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimelineCampaignDetails that = (TimelineCampaignDetails) o;
        return Objects.equals(campaignId, that.campaignId) && Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(validityDates, that.validityDates) && Objects.equals(campaignStatus, that.campaignStatus) && Objects.equals(typeOfCampaign, that.typeOfCampaign) && Objects.equals(minimumBalance, that.minimumBalance) && Objects.equals(resetPeriod, that.resetPeriod) && Objects.equals(maxRestore, that.maxRestore) && Objects.equals(subscriptionFee, that.subscriptionFee) && Objects.equals(restartSubscriptionFee, that.restartSubscriptionFee) && Objects.equals(streakRestoreBaseFee, that.streakRestoreBaseFee) && Objects.equals(streakRestoreExtraFee, that.streakRestoreExtraFee) && Objects.equals(streakExtraFeeMultiplier, that.streakExtraFeeMultiplier) && Objects.equals(streakGracePeriodInDays, that.streakGracePeriodInDays) && Objects.equals(welcomeMessage, that.welcomeMessage) && Objects.equals(termAndConditionReference, that.termAndConditionReference) && Objects.equals(campaignImageReference, that.campaignImageReference) && Objects.equals(campaignVideoReference, that.campaignVideoReference) && Objects.equals(userProfileTagInterpretation, that.userProfileTagInterpretation) && Objects.equals(userProfileTags, that.userProfileTags) && Objects.equals(irpRulesInterpretation, that.irpRulesInterpretation) && Objects.equals(individualRatingParameterRules, that.individualRatingParameterRules) && Objects.equals(feeIncentives, that.feeIncentives) && Objects.equals(benefits, that.benefits);
    }

    // Hashes the same twenty-five fields as equals, so equal objects get equal hashes. Changing
    // any field, or any list through its getter, changes the hash and strands an instance already
    // stored in a hash-based set or map.
    @Override
    public int hashCode() {
        return Objects.hash(campaignId, name, description, validityDates, campaignStatus, typeOfCampaign, minimumBalance, resetPeriod, maxRestore, subscriptionFee, restartSubscriptionFee, streakRestoreBaseFee, streakRestoreExtraFee, streakExtraFeeMultiplier, streakGracePeriodInDays, welcomeMessage, termAndConditionReference, campaignImageReference, campaignVideoReference, userProfileTagInterpretation, userProfileTags, irpRulesInterpretation, individualRatingParameterRules, feeIncentives, benefits);
    }

    // Concatenates the toString of every field, with null printed as null. The
    // streakRestoreBaseFee and streakRestoreExtraFee values appear under the labels
    // streakRestartBaseFee and streakRestartExtraFee, so log searches must use those labels.
    @Override
    public String toString() {
        return "TimelineCampaignDetails{" +
                ", campaignId=" + campaignId +
                ", name=" + name +
                ", description=" + description +
                ", validityDates=" + validityDates +
                ", campaignStatus=" + campaignStatus +
                ", typeOfCampaign=" + typeOfCampaign +
                ", minimumBalance=" + minimumBalance +
                ", resetPeriod=" + resetPeriod +
                ", maxRestore=" + maxRestore +
                ", subscriptionFee=" + subscriptionFee +
                ", restartSubscriptionFee=" + restartSubscriptionFee +
                ", streakRestartBaseFee=" + streakRestoreBaseFee +
                ", streakRestartExtraFee=" + streakRestoreExtraFee +
                ", streakExtraFeeMultiplier=" + streakExtraFeeMultiplier +
                ", streakGracePeriodInDays=" + streakGracePeriodInDays +
                ", welcomeMessage=" + welcomeMessage +
                ", termAndConditionReference=" + termAndConditionReference +
                ", campaignImageReference=" + campaignImageReference +
                ", campaignVideoReference=" + campaignVideoReference +
                ", userProfileTagInterpretation=" + userProfileTagInterpretation +
                ", userProfileTags=" + userProfileTags +
                ", irpRulesInterpretation=" + irpRulesInterpretation +
                ", individualRatingParameterRules=" + individualRatingParameterRules +
                ", feeIncentives=" + feeIncentives +
                ", benefits=" + benefits +
                '}';
    }
}
