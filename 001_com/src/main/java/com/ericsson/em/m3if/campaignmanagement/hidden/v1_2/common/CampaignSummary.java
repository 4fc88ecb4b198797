package com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.TypeOfCampaignValue;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@Private
@XmlRootElement(name = "campaignsummary", namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_2/common")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_2/common", propOrder = {"campaignVersion", "campaignId", "name", "campaignType", "subType", "status", "validityDates", "createdDateTime", "inactivatedDateTime", "priority"})
public class CampaignSummary implements Serializable {

    // Fixed serial version; keep it in step with incompatible field changes.
    private static final long serialVersionUID = -1808330083937618086L;

    /** The version. */
    @Valid
    @NotNull
    @XmlElement(name = "campaignversion", required = true)
    private VersionValue campaignVersion;

    /** The name. */
    @Valid
    @NotNull
    @XmlElement(name = "name", required = true)
    private NameValue name;

    /** The campaign id. */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /** The campaign type. */
    @Valid
    @NotNull
    @XmlElement(name = "campaigntype", required = true)
    private CampaignType campaignType;

    /** The status. */
    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private CampaignStatus status;

    /** The validity dates. */
    @Valid
    @NotNull
    @XmlElement(name = "validitydates", required = true)
    private DateInterval validityDates;

    /** The created date time. */
    @XmlElement(name = "createddatetime", required = true)
    @Valid
    @NotNull
    private Iso8601DateTime createdDateTime;

    /** The inactivated date time. */
    @XmlElement(name = "inactivateddatetime", required = false)
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    /** The priority. */
    @XmlElement(name = "priority", required = false)
    @Min(0)
    private int priority;

    /** The subtype. */
    @Valid
    @XmlElement(name = "subtype", type = TypeOfCampaignValue.class)
    private TypeOfCampaignValue subType;

    /**
     * Gets the version.
     *
     * @return the version
     */
    public VersionValue getCampaignVersion() {
        return campaignVersion;
    }

    /**
     * Sets the version.
     *
     * @param version
     *            the new version
     */
    public void setCampaignVersion(VersionValue version) {
        this.campaignVersion = version;
    }

    /**
     * Gets the campaign id.
     *
     * @return the campaign id
     */
    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    /**
     * Sets the campaign id.
     *
     * @param campaignId
     *            the new campaign id
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public NameValue getName() {
        return this.name;
    }

    /**
     * Sets the name.
     *
     * @param name
     *            the new name
     */
    public void setName(NameValue name) {
        this.name = name;
    }

    /**
     * Gets the campaign type.
     *
     * @return the campaign type
     */
    public CampaignType getCampaignType() {
        return this.campaignType;
    }

    /**
     * Sets the campaign type.
     *
     * @param campaignType
     *            the new campaign type
     */
    public void setCampaignType(CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    /**
     * Gets the status.
     *
     * @return the status
     */
    public CampaignStatus getStatus() {
        return status;
    }

    /**
     * Sets the status.
     *
     * @param status
     *            the new status
     */
    public void setStatus(CampaignStatus status) {
        this.status = status;
    }

    /**
     * Gets the validity dates.
     *
     * @return the validity dates
     */
    public DateInterval getValidityDates() {
        return this.validityDates;
    }

    /**
     * Sets the validity dates.
     *
     * @param validityDates
     *            the new validity dates
     */
    public void setValidityDates(DateInterval validityDates) {
        this.validityDates = validityDates;
    }

    /**
     * Gets the created date time.
     *
     * @return the created date time
     */
    public Iso8601DateTime getCreatedDateTime() {
        return this.createdDateTime;
    }

    /**
     * Sets the created date time.
     *
     * @param createdDateTime
     *            the new created date time
     */
    public void setCreatedDateTime(Iso8601DateTime createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Gets the inactivated date time.
     *
     * @return the inactivated date time
     */
    public Iso8601DateTime getInactivatedDateTime() {
        return this.inactivatedDateTime;
    }

    /**
     * Sets the inactivated date time.
     *
     * @param inactivatedDateTime
     *            the new inactivated date time
     */
    public void setInactivatedDateTime(Iso8601DateTime inactivatedDateTime) {
        this.inactivatedDateTime = inactivatedDateTime;
    }

    /**
     * Gets the priority.
     *
     * @return the priority
     */
    public int getPriority() {
        // Never null: an absent priority element leaves the primitive at 0, so a missing value
        // cannot be told apart from an explicit 0.
        return priority;
    }

    /**
     * Sets the priority.
     *
     * @param priority
     *            the new priority
     */
    public void setPriority(int priority) {
        // Negative values are stored here; @Min(0) is checked only when a validator runs.
        this.priority = priority;
    }

    /**
     * Gets the sub type.
     *
     * @return the sub type
     */
    public TypeOfCampaignValue getSubType() {
        // Can be null, since the subtype element carries no required flag and is not @NotNull.
        return subType;
    }

    /**
     * Sets the sub type.
     *
     * @param subType
     *            the new sub type
     */
    public void setSubType(TypeOfCampaignValue subType) {
        this.subType = subType;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        // Uses exact class matching and compares priority with == because it is primitive. Type
        // and status are compared with ==.
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        CampaignSummary that = (CampaignSummary) o;
        return priority == that.priority && Objects.equals(campaignVersion, that.campaignVersion) && Objects.equals(name, that.name) && Objects.equals(campaignId, that.campaignId)
                && campaignType == that.campaignType && status == that.status && Objects.equals(validityDates, that.validityDates) && Objects.equals(createdDateTime, that.createdDateTime)
                && Objects.equals(inactivatedDateTime, that.inactivatedDateTime) && Objects.equals(subType, that.subType);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal summaries hash the same. Keep both lists in
        // step.
        return Objects.hash(campaignVersion, name, campaignId, campaignType, status, validityDates, createdDateTime, inactivatedDateTime, priority, subType);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "CampaignSummary{" + "campaignVersion=" + campaignVersion + ", name=" + name + ", campaignId=" + campaignId + ", campaignType=" + campaignType + ", status=" + status + ", validityDates="
                + validityDates + ", createdDateTime=" + createdDateTime + ", inactivatedDateTime=" + inactivatedDateTime + ", priority=" + priority + ", subType=" + subType + '}';
    }
}
