/*
 * Describes a fee incentive as a serializable XML-bound bean. It has a required name and discount;
 * an optional description, image reference, incentive count, duration and incentive id; and a
 * required non-empty list of generation rules. Values arrive through setters or unmarshalling and
 * are checked only when Bean Validation runs, which applies @NotNull, @Size and @NoNullElements
 * and walks nested objects marked @Valid. equals and hashCode cover all eight fields. The rules
 * list is held by reference, so edits to the list returned by getGenerationRules or passed to
 * setGenerationRules show up here.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.IncentiveId;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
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
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * propOrder sets the XML child order, which differs from the order of the getters below. It must
 * list every mapped field, so a new field needs an entry here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {
    "name",
    "description",
    "imageReference",
    "discount",
    "numberOfIncentive",
    "duration",
    "feeIncentiveId",
    "generationRules"
}, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "feeincentive")
@Private
public class FeeIncentive implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required in XML and non-null under validation, like discount.
    @XmlElement(name = "name", required = true, type = NameValue.class)
    @Valid
    @NotNull
    private NameValue name;

    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    @Valid
    private CampaignDescriptionValue description;

    @XmlElement(name = "imagereference", type = UrlValue.class)
    @Valid
    private UrlValue imageReference;

    @XmlElement(name = "discount", required = true, type = AmountValue.class)
    @Valid
    @NotNull
    private AmountValue discount;

    // Optional, like description, imageReference, duration and feeIncentiveId; null values are
    // left out of the XML.
    @XmlElement(name = "numberofincentive", type = NumberOfIncentive.class)
    @Valid
    private NumberOfIncentive numberOfIncentive;

    @XmlElement(name = "duration", type = Duration.class)
    @Valid
    private Duration duration;

    @XmlElement(name = "feeincentiveid", type = IncentiveId.class)
    @Valid
    private IncentiveId feeIncentiveId;

    // Starts empty so callers can add rules at once, yet validation fails until it holds at least
    // one rule and no null entry.
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements(
        @XmlElement(name = "generationrule", type = GenerationRule.class)
    )
    @NotNull
    @Size(min = 1)
    @Valid
    @NoNullElements
    private List<GenerationRule> generationRules = new ArrayList<>();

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

    public UrlValue getImageReference() {
        return imageReference;
    }

    public void setImageReference(UrlValue imageReference) {
        this.imageReference = imageReference;
    }

    public AmountValue getDiscount() {
        return discount;
    }

    public void setDiscount(AmountValue discount) {
        this.discount = discount;
    }

    public NumberOfIncentive getNumberOfIncentive() {
        return numberOfIncentive;
    }

    public void setNumberOfIncentive(NumberOfIncentive numberOfIncentive) {
        this.numberOfIncentive = numberOfIncentive;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    // Returns the held list itself, so adding or removing rules through it changes this incentive.
    public List<GenerationRule> getGenerationRules() {
        return generationRules;
    }

    public void setGenerationRules(List<GenerationRule> generationRules) {
        this.generationRules = generationRules;
    }

    public IncentiveId getFeeIncentiveId() {
        return feeIncentiveId;
    }

    public void setFeeIncentiveId(IncentiveId feeIncentiveId) {
        this.feeIncentiveId = feeIncentiveId;
    }

    // Returns false for null or any other class, including subclasses. Otherwise all eight fields
    // must match under Objects.equals, and generationRules matches element by element in order.
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FeeIncentive that = (FeeIncentive) o;
        return Objects.equals(name, that.name)
               && Objects.equals(description, that.description)
               && Objects.equals(imageReference, that.imageReference)
               && Objects.equals(discount, that.discount)
               && Objects.equals(numberOfIncentive, that.numberOfIncentive)
               && Objects.equals(duration, that.duration)
               && Objects.equals(feeIncentiveId, that.feeIncentiveId)
               && Objects.equals(generationRules, that.generationRules);
    }

    // Hashes the same eight fields that equals compares, so equal incentives share a hash code.
    @Override
    public int hashCode() {
        return Objects.hash(name, description, imageReference, discount, numberOfIncentive, duration, feeIncentiveId, generationRules);
    }

    // Lists every field through its own toString, including each generation rule in list order.
    @Override
    public String toString() {
        return "FeeIncentive{"
               + "name=" + name
               + ", description=" + description
               + ", imageReference=" + imageReference
               + ", discount=" + discount
               + ", numberOfIncentive=" + numberOfIncentive
               + ", duration=" + duration
               + ", feeIncentiveId=" + feeIncentiveId
               + ", generationRules=" + generationRules
               + '}';
    }
}
