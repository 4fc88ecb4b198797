/*
 * Describes a benefit: a name, an optional description and image URL, an incentive with an
 * optional incentive id, and a streak day. It is bound to XML with jakarta JAXB annotations in
 * that element order. Name, incentive and streak day are @NotNull and required, but this is
 * checked only when Bean Validation runs. equals and hashCode span all six fields, so benefits
 * behave as values.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.IncentiveId;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/campaignmanagement/hidden/v1_0/common",
        name = "benefit",
        propOrder = {"name", "description", "imageReference", "incentive", "incentiveId", "streakDay"})
public class Benefit implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required: validation fails on a null name, and for a present name @Valid then applies
    // NameValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "name", type = NameValue.class, required = true)
    private NameValue name;

    // Optional, as are imageReference and incentiveId. None of them carries @NotNull, so null
    // passes validation and the element is left out when marshalling.
    @Valid
    @XmlElement(name = "description", type = CampaignDescriptionValue.class)
    private CampaignDescriptionValue description;

    @Valid
    @XmlElement(name = "imagereference", type = UrlValue.class)
    private UrlValue imageReference;

    // Required alongside name and streakDay; @Valid checks the nested Incentive's constraints.
    @Valid
    @NotNull
    @XmlElement(name = "incentive", type = Incentive.class, required = true)
    private Incentive incentive;

    @Valid
    @XmlElement(name = "incentiveid", type = IncentiveId.class)
    private IncentiveId incentiveId;

    @Valid
    @NotNull
    @XmlElement(name = "streakday", type = StreakDay.class, required = true)
    private StreakDay streakDay;

    /**
     * @return the name
     */
    public NameValue getName() {
        return this.name;
    }

    /**
     * @param name the name to set
     */
    public void setName(NameValue name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public CampaignDescriptionValue getDescription() {
        return this.description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(CampaignDescriptionValue description) {
        this.description = description;
    }

    /**
     * @return the imageReference
     */
    public UrlValue getImageReference() {
        return this.imageReference;
    }

    /**
     * @param imageReference the imageReference to set
     */
    public void setImageReference(UrlValue imageReference) {
        this.imageReference = imageReference;
    }

    /**
     * @return the incentive
     */
    public Incentive getIncentive() {
        return this.incentive;
    }

    /**
     * @param incentive the incentive to set
     */
    public void setIncentive(Incentive incentive) {
        this.incentive = incentive;
    }

    /**
     * @return the streakDay
     */
    public StreakDay getStreakDay() {
        return this.streakDay;
    }

    /**
     * @param streakDay the streakDay to set
     */
    public void setStreakDay(StreakDay streakDay) {
        this.streakDay = streakDay;
    }

    /**
     * @return the incentiveId
     */
    public IncentiveId getIncentiveId() {
        return this.incentiveId;
    }

    /**
     * @param incentiveId the incentiveId to set
     */
    public void setIncentiveId(IncentiveId incentiveId) {
        this.incentiveId = incentiveId;
    }

    @Override
    public boolean equals(Object o) {
        // There is no identity shortcut, but comparing an instance with itself still returns true
        // through the field checks. The exact class match keeps subclasses from equalling this
        // type.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        Benefit benefit = (Benefit) o;
        // Null fields match null fields, so two benefits with no description and no image that
        // agree on the other four fields are equal.
        return Objects.equals(this.name, benefit.name)
                && Objects.equals(this.description, benefit.description)
                && Objects.equals(this.imageReference, benefit.imageReference)
                && Objects.equals(this.incentive, benefit.incentive)
                && Objects.equals(this.incentiveId, benefit.incentiveId)
                && Objects.equals(this.streakDay, benefit.streakDay);
    }

    @Override
    public int hashCode() {
        // Built from the same six fields as equals, so equal benefits always hash alike. Calling a
        // setter after the benefit is placed in a hash-based collection changes its hash.
        return Objects.hash(this.name, this.description, this.imageReference, this.incentive, this.incentiveId,
                this.streakDay);
    }

    @Override
    public String toString() {
        // Concatenates each field's own toString, and absent fields print as null.
        return "Benefit{" + "name="
                + this.name + ", description=" + this.description + ", imageReference=" + this.imageReference
                + ", incentives=" + this.incentive + ", incentiveId=" + this.incentiveId + ", streakDay="
                + this.streakDay + '}';
    }
}
