/*
 * A JAXB root element, "campaign", that carries a campaign's full definition: identity, version,
 * type, status, name, description, currency, validity dates, priority, notification display name,
 * four lifecycle timestamps, rating parameter rules and a budget. Bean Validation requires only
 * name, currency and validity dates; the other fields are optional or defaulted. Three getters
 * replace a null field with a substitute: the description becomes one built from an empty string,
 * the display name falls back to the name, and the budget becomes AmountValue.ZERO. equals,
 * hashCode and toString read the raw fields instead of the getters. So a campaign whose budget is
 * unset is not equal to one whose budget was set explicitly to ZERO, even though getBudgetAmount
 * returns the same value for both.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterRule;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Setting name = "" in XmlType makes the XML type anonymous and nests it under the root element.
 * Both propOrder lists name all 17 mapped fields. A new field must be added to both lists, or the
 * binding runtime reports an error for the missing property.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common", name = "campaign")
@jakarta.xml.bind.annotation.XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common", name = "campaign")
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common", name = "",
        propOrder = {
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
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common", name = "",
        propOrder = {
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

    // A fixed serialVersionUID keeps the Java serialized form compatible across recompiles.
    // Changing it makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -91180236122343811L;

    // The campaign id has no @NotNull here, so a campaign without an id passes validation.
    // CampaignSummary, by contrast, requires one.
    @Valid
    @XmlElement(name = "campaignid")
    @jakarta.xml.bind.annotation.XmlElement(name = "campaignid")
    private CampaignId campaignId;

    // The Java field campaignVersion maps to the element "version", while CampaignSummary writes
    // "campaignversion".
    @Valid
    @XmlElement(name = "version")
    @jakarta.xml.bind.annotation.XmlElement(name = "version")
    private VersionValue campaignVersion;

    @Valid
    @XmlElement(name = "campaigntype")
    @jakarta.xml.bind.annotation.XmlElement(name = "campaigntype")
    private CampaignType campaignType;

    @Valid
    @XmlElement(name = "status")
    @jakarta.xml.bind.annotation.XmlElement(name = "status")
    private CampaignStatus status;

    // The name must be present, at most 64 characters long, and accepted by the IsProfileName
    // check.
    @NotNull
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "name", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "name", required = true)
    private String name;

    @Valid
    @XmlElement(name = "description")
    @jakarta.xml.bind.annotation.XmlElement(name = "description")
    private CampaignDescriptionValue description;

    @NotNull @Valid
    @XmlElement(name = "currency", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    // Validity dates are required and validated in depth. This class does not itself compare the
    // start and end of the interval.
    @Valid @NotNull
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    private DateInterval validityDates;

    // The boxed Integer defaults to 0. @Min(0) rejects negative values, but Bean Validation treats
    // a null as valid for @Min, so a null set through setPriority passes.
    @Min(0)
    @XmlElement(name = "priority", defaultValue = "0")
    @jakarta.xml.bind.annotation.XmlElement(name = "priority", defaultValue = "0")
    private Integer priority = 0;

    // The display name follows the same length and profile-name rules as name but is optional.
    @Size(max = 64)
    @IsProfileName
    @XmlElement(name = "notificationdisplayname")
    @jakarta.xml.bind.annotation.XmlElement(name = "notificationdisplayname")
    private String notificationDisplayName;

    // The four lifecycle timestamps are all optional. This class enforces no order among them, so
    // an inactivation time earlier than the creation time passes validation.
    @XmlElement(name = "createddatetime")
    @jakarta.xml.bind.annotation.XmlElement(name = "createddatetime")
    @Valid
    private Iso8601DateTime createdDateTime;

    @XmlElement(name = "inactivateddatetime")
    @jakarta.xml.bind.annotation.XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    @XmlElement(name = "activateddatetime")
    @jakarta.xml.bind.annotation.XmlElement(name = "activateddatetime")
    @Valid
    private Iso8601DateTime activatedDateTime;

    @XmlElement(name = "rejecteddatetime")
    @jakarta.xml.bind.annotation.XmlElement(name = "rejecteddatetime")
    @Valid
    private Iso8601DateTime rejectedDateTime;

    // The default is EXCLUDING, as in AccumulatorCreationRule. Objects built in Java or
    // unmarshalled without this element keep the initializer's value.
    @Valid
    @XmlElement(name = "irprulesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    @jakarta.xml.bind.annotation.XmlElement(name = "irprulesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue irpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // The XML layout is individualratingparameterrules > rule. The list starts empty and mutable.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "individualratingparameterrules")
    @jakarta.xml.bind.annotation.XmlElementWrapper(name = "individualratingparameterrules")
    @XmlElements(@XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    @jakarta.xml.bind.annotation.XmlElements(@jakarta.xml.bind.annotation.XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    private List<IndividualRatingParameterRule> ratingParameterRules = new ArrayList<>();

    // The budget is optional in XML. A missing budget is read back as AmountValue.ZERO through the
    // getter.
    @Valid
    @XmlElement(name = "budgetamount", type = AmountValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "budgetamount", type = AmountValue.class)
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

    public void setStatus(CampaignStatus status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CampaignDescriptionValue getDescription() {
        // When the description is null, each call builds a new value with fromString(""). Nothing
        // is stored, so the field stays null, and equals and toString still see null.
        if (description != null) {
            return description;
        } else {
            return CampaignDescriptionValue.fromString("");
        }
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

    // When no display name is set, this falls back to the campaign name, which follows the same
    // length and profile-name rules.
    public String getNotificationDisplayName() {
        // Only the getter falls back. The field itself stays null, so equals, hashCode and
        // toString still treat the display name as unset.
        if (notificationDisplayName != null) {
            return notificationDisplayName;
        }
        return name;
    }

    public void setNotificationDisplayName(String notificationDisplayName) {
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

    // Returns the live list. There is no add method here, so callers either change this list
    // directly or replace it through the setter.
    public List<IndividualRatingParameterRule> getRatingParameterRules() {
        return ratingParameterRules;
    }

    // Accepts null. The list then stays null until it is replaced, and callers of
    // getRatingParameterRules receive null.
    public void setRatingParameterRules(List<IndividualRatingParameterRule> ratingParameterRules) {
        this.ratingParameterRules = ratingParameterRules;
    }

    public AmountValue getBudgetAmount() {
        // Unlike the other getters, this returns the shared AmountValue.ZERO constant when no
        // budget is set, never null.
        if (budgetAmount != null) {
            return budgetAmount;
        }
        return AmountValue.ZERO;
    }

    public void setBudgetAmount(AmountValue budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the raw fields. campaignType, status and irpRulesInterpretation are compared by
        // reference with ==, and the rest with Objects.equals. An unset description, display name
        // or budget therefore does not match an explicitly set substitute value.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Campaign campaign = (Campaign) o;
        return Objects.equals(campaignId, campaign.campaignId) && Objects.equals(campaignVersion, campaign.campaignVersion) && campaignType == campaign.campaignType && status == campaign.status && Objects.equals(name, campaign.name) && Objects.equals(description, campaign.description) && Objects.equals(currency, campaign.currency) && Objects.equals(validityDates, campaign.validityDates) && Objects.equals(priority, campaign.priority) && Objects.equals(notificationDisplayName, campaign.notificationDisplayName) && Objects.equals(createdDateTime, campaign.createdDateTime) && Objects.equals(inactivatedDateTime, campaign.inactivatedDateTime) && Objects.equals(activatedDateTime, campaign.activatedDateTime) && Objects.equals(rejectedDateTime, campaign.rejectedDateTime) && irpRulesInterpretation == campaign.irpRulesInterpretation && Objects.equals(ratingParameterRules, campaign.ratingParameterRules) && Objects.equals(budgetAmount, campaign.budgetAmount);
    }

    @Override
    public int hashCode() {
        // Hashes the same 17 raw fields that equals compares, which keeps the two consistent.
        return Objects.hash(campaignId, campaignVersion, campaignType, status, name, description, currency, validityDates, priority, notificationDisplayName, createdDateTime, inactivatedDateTime, activatedDateTime, rejectedDateTime, irpRulesInterpretation, ratingParameterRules, budgetAmount);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset description, display name or budget appears as null
        // instead of the getter's substitute.
        return "Campaign{" +
                "campaignId=" + campaignId +
                ", campaignVersion=" + campaignVersion +
                ", campaignType=" + campaignType +
                ", status=" + status +
                ", name=" + name +
                ", description=" + description +
                ", currency=" + currency +
                ", validityDates=" + validityDates +
                ", priority=" + priority +
                ", notificationDisplayName=" + notificationDisplayName +
                ", createdDateTime=" + createdDateTime +
                ", inactivatedDateTime=" + inactivatedDateTime +
                ", activatedDateTime=" + activatedDateTime +
                ", rejectedDateTime=" + rejectedDateTime +
                ", irpRulesInterpretation=" + irpRulesInterpretation +
                ", ratingParameterRules=" + ratingParameterRules +
                ", budgetAmount=" + budgetAmount +
                '}';
    }

}
