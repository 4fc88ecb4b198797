/*
 * Holds one campaign's full description as a mutable bean, bound to an XML element named campaign
 * under both the jakarta and the javax JAXB annotation sets, so either binding runtime reads and
 * writes the same element names in the same order. Field access is declared, so marshalling reads
 * the fields directly; the defaulting getters for description, notification display name and
 * budget amount never change what is written, and an unset field produces no element. Bean
 * Validation annotations make name, currency and validity dates required and cascade into nested
 * values. equals, hashCode and toString all work on the raw fields, not on getter results.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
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

@Deprecated
@XmlRootElement(name = "campaign", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@javax.xml.bind.annotation.XmlRootElement(name = "campaign", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
        "campaignId",
        "campaignVersion",
        "campaignType",
        "status",
        "name",
        "description",
        "currency",
        "validityDates",
        "priority",
        "notificationDisplayName",
        "createdDateTime",
        "inactivatedDateTime",
        "activatedDateTime",
        "rejectedDateTime",
        "irpRulesInterpretation",
        "ratingParameterRules",
        "budgetAmount"
})
@javax.xml.bind.annotation.XmlType(name = "", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
        "campaignId",
        "campaignVersion",
        "campaignType",
        "status",
        "name",
        "description",
        "currency",
        "validityDates",
        "priority",
        "notificationDisplayName",
        "createdDateTime",
        "inactivatedDateTime",
        "activatedDateTime",
        "rejectedDateTime",
        "irpRulesInterpretation",
        "ratingParameterRules",
        "budgetAmount"
})
public class Campaign implements Serializable {
    // Keeps Java serialization compatible across builds; changing it makes previously serialized
    // campaigns fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = -91180236122343811L;

    // No @NotNull here, so a campaign can pass validation before it has an id; when an id is
    // present, @Valid cascades into CampaignId's own @NotNull and @Min(1) constraints.
    @Valid
    @XmlElement(name = "campaignid")
    @javax.xml.bind.annotation.XmlElement(name = "campaignid")
    private CampaignId campaignId;

    @Valid
    @XmlElement(name = "version")
    @javax.xml.bind.annotation.XmlElement(name = "version")
    private VersionValue campaignVersion;

    @Valid
    @XmlElement(name = "campaigntype")
    @javax.xml.bind.annotation.XmlElement(name = "campaigntype")
    private CampaignType campaignType;

    @Valid
    @XmlElement(name = "status")
    @javax.xml.bind.annotation.XmlElement(name = "status")
    private CampaignStatus status;

    // @NotNull pairs with required = true: validation rejects a null name, and the binding marks
    // the element as mandatory.
    @NotNull
    @Valid
    @XmlElement(name = "name", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "name", required = true)
    private NameValue name;

    // Optional; while it is null, getDescription hands out an empty value instead, but equals,
    // hashCode, toString and the XML still see null.
    @Valid
    @XmlElement(name = "description")
    @javax.xml.bind.annotation.XmlElement(name = "description")
    private CampaignDescriptionValue description;

    // Required in the same way as name; @Valid cascades into the CurrencyCode value.
    @NotNull
    @Valid
    @XmlElement(name = "currency", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    // Third required field; the explicit type attribute only repeats the declared class.
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", required = true, type = DateInterval.class)
    @javax.xml.bind.annotation.XmlElement(name = "validitydates", required = true, type = DateInterval.class)
    private DateInterval validityDates;

    // Starts at 0 both in Java and as the XML default, so an untouched bean and an omitted element
    // agree. @Min(0) rejects negatives such as -1, while a null stored through setPriority passes,
    // since Bean Validation treats null as valid.
    @Min(0)
    @XmlElement(name = "priority", defaultValue = "0")
    @javax.xml.bind.annotation.XmlElement(name = "priority", defaultValue = "0")
    private Integer priority = 0;

    // Optional; getNotificationDisplayName turns a null here into an empty NameValue.
    @Valid
    @XmlElement(name = "notificationdisplayname")
    @javax.xml.bind.annotation.XmlElement(name = "notificationdisplayname")
    private NameValue notificationDisplayName;

    // The four timestamps are independent and optional; nothing in this class checks their order
    // against each other or against validityDates.
    @XmlElement(name = "createddatetime")
    @javax.xml.bind.annotation.XmlElement(name = "createddatetime")
    @Valid
    private Iso8601DateTime createdDateTime;

    @XmlElement(name = "inactivateddatetime")
    @javax.xml.bind.annotation.XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    @XmlElement(name = "activateddatetime")
    @javax.xml.bind.annotation.XmlElement(name = "activateddatetime")
    @Valid
    private Iso8601DateTime activatedDateTime;

    @XmlElement(name = "rejecteddatetime")
    @javax.xml.bind.annotation.XmlElement(name = "rejecteddatetime")
    @Valid
    private Iso8601DateTime rejectedDateTime;

    // Defaults to EXCLUDING in the bean and in the XML, so a campaign that never sets it reads as
    // EXCLUDING; setIrpRulesInterpretation can still store null.
    @Valid
    @XmlElement(name = "irprulesinterpretation", defaultValue = "EXCLUDING", type = CampaignRuleInterpretationValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "irprulesinterpretation", defaultValue = "EXCLUDING", type = CampaignRuleInterpretationValue.class)
    private CampaignRuleInterpretationValue irpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Each rule is written as a rule element inside an individualratingparameterrules wrapper. The
    // list starts empty rather than null so callers can add to getRatingParameterRules() directly.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "individualratingparameterrules")
    @javax.xml.bind.annotation.XmlElementWrapper(name = "individualratingparameterrules")
    @XmlElements(@XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    @javax.xml.bind.annotation.XmlElements(@javax.xml.bind.annotation.XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    private List<IndividualRatingParameterRule> ratingParameterRules = new ArrayList<>();

    // Left null when unset; getBudgetAmount substitutes AmountValue.ZERO, but XML output, equals
    // and hashCode still see null.
    @Valid
    @XmlElement(name = "budgetamount", type = AmountValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "budgetamount", type = AmountValue.class)
    private AmountValue budgetAmount;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public VersionValue getCampaignVersion() {
        return campaignVersion;
    }

    public void setCampaignVersion(VersionValue campaignVersion) {
        this.campaignVersion = campaignVersion;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(CampaignType campaignType) {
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

    public void setName(NameValue name) {
        this.name = name;
    }

    // Builds a new empty description on each call instead of returning null, so callers can read
    // it without a null check; the field itself stays null.
    public CampaignDescriptionValue getDescription() {
        if (description != null) {
            return description;
        }
        return CampaignDescriptionValue.fromString("");
    }

    public void setDescription(CampaignDescriptionValue description) {
        this.description = description;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public DateInterval getValidityDates() {
        return validityDates;
    }

    public void setValidityDates(DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    // Same null handling as getDescription: a fresh empty NameValue is returned while the field
    // stays null.
    public NameValue getNotificationDisplayName() {
        if (notificationDisplayName != null) {
            return notificationDisplayName;
        }
        return NameValue.fromString("");
    }

    public void setNotificationDisplayName(NameValue notificationDisplayName) {
        this.notificationDisplayName = notificationDisplayName;
    }

    public Iso8601DateTime getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Iso8601DateTime createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Iso8601DateTime getInactivatedDateTime() {
        return inactivatedDateTime;
    }

    public void setInactivatedDateTime(Iso8601DateTime inactivatedDateTime) {
        this.inactivatedDateTime = inactivatedDateTime;
    }

    public Iso8601DateTime getActivatedDateTime() {
        return activatedDateTime;
    }

    public void setActivatedDateTime(Iso8601DateTime activatedDateTime) {
        this.activatedDateTime = activatedDateTime;
    }

    public Iso8601DateTime getRejectedDateTime() {
        return rejectedDateTime;
    }

    public void setRejectedDateTime(Iso8601DateTime rejectedDateTime) {
        this.rejectedDateTime = rejectedDateTime;
    }

    public CampaignRuleInterpretationValue getIrpRulesInterpretation() {
        return irpRulesInterpretation;
    }

    public void setIrpRulesInterpretation(CampaignRuleInterpretationValue irpRulesInterpretation) {
        this.irpRulesInterpretation = irpRulesInterpretation;
    }

    // Returns the stored list itself, not a copy, so changes made through it show up in this
    // campaign, its XML and its equals and hashCode.
    public List<IndividualRatingParameterRule> getRatingParameterRules() {
        return ratingParameterRules;
    }

    // Stores the given reference as it is; passing null replaces the empty default, and
    // getRatingParameterRules then returns null.
    public void setRatingParameterRules(List<IndividualRatingParameterRule> ratingParameterRules) {
        this.ratingParameterRules = ratingParameterRules;
    }

    // Returns AmountValue.ZERO when no budget was set, so callers doing arithmetic need no null
    // check.
    public AmountValue getBudgetAmount() {
        if (budgetAmount != null) {
            return budgetAmount;
        }
        return AmountValue.ZERO;
    }

    public void setBudgetAmount(AmountValue budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    // getClass() rather than instanceof means a subclass instance never equals a Campaign. The
    // three enum fields are compared with ==, the rest through Objects.equals, which counts two
    // nulls as equal, so a null description differs from an empty one.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Campaign campaign = (Campaign) o;
        return Objects.equals(campaignId, campaign.campaignId) && Objects.equals(campaignVersion,
                campaign.campaignVersion) && campaignType == campaign.campaignType && status == campaign.status
                && Objects.equals(name, campaign.name) && Objects.equals(description, campaign.description)
                && Objects.equals(currency, campaign.currency) && Objects.equals(validityDates,
                campaign.validityDates) && Objects.equals(priority, campaign.priority) && Objects.equals(
                notificationDisplayName, campaign.notificationDisplayName) && Objects.equals(
                createdDateTime, campaign.createdDateTime) && Objects.equals(inactivatedDateTime,
                campaign.inactivatedDateTime) && Objects.equals(activatedDateTime,
                campaign.activatedDateTime) && Objects.equals(rejectedDateTime,
                campaign.rejectedDateTime) && irpRulesInterpretation == campaign.irpRulesInterpretation
                && Objects.equals(ratingParameterRules, campaign.ratingParameterRules) && Objects.equals(
                budgetAmount, campaign.budgetAmount);
    }

    // Hashes the same seventeen fields that equals compares; keep the two in step. Because every
    // field is mutable, changing a campaign while it sits in a HashSet or serves as a HashMap key
    // makes it unreachable there.
    @Override
    public int hashCode() {
        return Objects.hash(campaignId, campaignVersion, campaignType, status, name, description, currency,
                validityDates, priority, notificationDisplayName, createdDateTime, inactivatedDateTime,
                activatedDateTime, rejectedDateTime, irpRulesInterpretation, ratingParameterRules, budgetAmount);
    }

    // Prints raw field values, so an unset description or budget shows as null rather than the
    // defaults the getters return.
    @Override
    public String toString() {
        return "Campaign{" + "campaignId=" + campaignId + ", campaignVersion=" + campaignVersion + ", campaignType="
                + campaignType + ", status=" + status + ", name=" + name + ", description=" + description
                + ", currency=" + currency + ", validityDates=" + validityDates + ", priority=" + priority
                + ", notificationDisplayName=" + notificationDisplayName + ", createdDateTime=" + createdDateTime
                + ", inactivatedDateTime=" + inactivatedDateTime + ", activatedDateTime=" + activatedDateTime
                + ", rejectedDateTime=" + rejectedDateTime + ", irpRulesInterpretation=" + irpRulesInterpretation
                + ", ratingParameterRules=" + ratingParameterRules + ", budgetAmount=" + budgetAmount + '}';
    }
}
