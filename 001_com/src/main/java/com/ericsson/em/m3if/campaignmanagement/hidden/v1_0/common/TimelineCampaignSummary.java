/*
 * Holds a shortened view of one timeline campaign, with identity, descriptive text, validity,
 * money amounts, a benefit count and media references. JAXB binds it to XML through its fields,
 * and Bean Validation checks it through its annotations. Unlike TimelineCampaignDetails, it makes
 * description and validityDates mandatory, so six of its ten fields carry both required=true and
 * NotNull. It holds no lists, so equals and hashCode compare ten single-valued fields and are not
 * affected by list contents.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Here propOrder puts typeOfCampaign second, right after campaignId, so the element sequence
 * differs from timelinecampaigndetails even for the fields the two types share. Every bound field
 * must appear in the list, or JAXB rejects the class.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "timelinecampaignsummary")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "", propOrder = {
        "campaignId",
        "typeOfCampaign",
        "name",
        "description",
        "validityDates",
        "minimumBalance",
        "subscriptionFee",
        "numberOfBenefitsInCampaign",
        "campaignImageReference",
        "campaignVideoReference"
})
public class TimelineCampaignSummary implements Serializable
{
    // Fixed at 1, so serialized summaries stay readable after fields change, with missing fields
    // read as null.
    private static final long serialVersionUID = 1L;

    // Mandatory in both the schema and validation; the same pairing marks the other five required
    // fields, and Valid cascades into each nested value.
    @Valid
    @XmlElement(name = "campaignid", type = CampaignId.class, required = true)
    @NotNull
    private CampaignId campaignId;

    @Valid
    @XmlElement(name = "typeofcampaign", type = TypeOfCampaignValue.class, required = true)
    @NotNull
    private TypeOfCampaignValue typeOfCampaign;

    @Valid
    @XmlElement(name = "name", type = NameValue.class, required = true)
    @NotNull
    private NameValue name;

    // Required here although it is optional in TimelineCampaignDetails, so a summary filled from a
    // campaign that has no description fails validation.
    @Valid
    @XmlElement(name = "description", type = CampaignDescriptionValue.class, required = true)
    @NotNull
    private CampaignDescriptionValue description;

    @Valid
    @XmlElement(name = "validitydates", type = DateInterval.class, required = true)
    @NotNull
    private DateInterval validityDates;

    // Optional: null passes validation and leaves the element out of the XML.
    @Valid
    @XmlElement(name = "minimumbalance", type = MoneyDetails.class)
    private MoneyDetails minimumBalance;

    @Valid
    @XmlElement(name = "subscriptionfee", type = MoneyDetails.class)
    private MoneyDetails subscriptionFee;

    // Holds a count as its own value type rather than a list of benefits, so it is set separately,
    // and nothing here keeps it in step with any benefit list.
    @Valid
    @XmlElement(name = "numberofbenefitsincampaign", type = NumberOfBenefits.class, required = true)
    @NotNull
    private NumberOfBenefits numberOfBenefitsInCampaign;

    // Optional like the video reference: a null value is omitted from the XML, and a value that is
    // present is validated through Valid.
    @Valid
    @XmlElement(name = "campaignimagereference", type = UrlValue.class)
    private UrlValue campaignImageReference;

    @Valid
    @XmlElement(name = "campaignvideoreference", type = UrlValue.class)
    private UrlValue campaignVideoReference;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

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

    public MoneyDetails getMinimumBalance() {
        return minimumBalance;
    }

    public void setMinimumBalance(MoneyDetails minimumBalance) {
        this.minimumBalance = minimumBalance;
    }

    public MoneyDetails getSubscriptionFee() {
        return subscriptionFee;
    }

    public void setSubscriptionFee(MoneyDetails subscriptionFee) {
        this.subscriptionFee = subscriptionFee;
    }

    public NumberOfBenefits getNumberOfBenefitsInCampaign() {
        return numberOfBenefitsInCampaign;
    }

    public void setNumberOfBenefitsInCampaign(NumberOfBenefits numberOfBenefitsInCampaign) {
        this.numberOfBenefitsInCampaign = numberOfBenefitsInCampaign;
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

    // Compares the ten fields with Objects.equals after a getClass check, so nulls in the same
    // fields match and a subclass instance never equals this one.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimelineCampaignSummary that = (TimelineCampaignSummary) o;
        return Objects.equals(campaignId, that.campaignId) && Objects.equals(typeOfCampaign, that.typeOfCampaign) && Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(validityDates, that.validityDates) && Objects.equals(minimumBalance, that.minimumBalance) && Objects.equals(subscriptionFee, that.subscriptionFee) && Objects.equals(numberOfBenefitsInCampaign, that.numberOfBenefitsInCampaign) && Objects.equals(campaignImageReference, that.campaignImageReference) && Objects.equals(campaignVideoReference, that.campaignVideoReference);
    }

    // Hashes the same ten fields as equals, so equal summaries hash alike; changing a field
    // through a setter changes the hash.
    @Override
    public int hashCode() {
        return Objects.hash(campaignId, typeOfCampaign, name, description, validityDates, minimumBalance, subscriptionFee, numberOfBenefitsInCampaign, campaignImageReference, campaignVideoReference);
    }

    // Labels the output CampaignSummary and prints numberOfBenefitsInCampaign under the label
    // totalBenefitsInCampaign, so log searches need those labels rather than the class and field
    // names.
    @Override
    public String toString() {
        return "CampaignSummary{" +
                ", campaignId=" + campaignId +
                ", typeOfCampaign=" + typeOfCampaign +
                ", name=" + name +
                ", description=" + description +
                ", validityDates=" + validityDates +
                ", minimumBalance=" + minimumBalance +
                ", subscriptionFee=" + subscriptionFee +
                ", totalBenefitsInCampaign=" + numberOfBenefitsInCampaign +
                ", campaignImageReference=" + campaignImageReference +
                ", campaignVideoReference=" + campaignVideoReference +
                '}';
    }
}
