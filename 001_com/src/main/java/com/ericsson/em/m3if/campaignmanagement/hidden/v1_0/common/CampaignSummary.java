/*
 * Carries a reduced view of a campaign, eight of Campaign's fields, as a mutable bean bound to an
 * XML element named campaignsummary under both the jakarta and the javax JAXB annotation sets.
 * Unlike Campaign, every field except inactivatedDateTime is @NotNull and required, and no getter
 * substitutes a default, so unset values come back as null. Field access means marshalling reads
 * the fields directly. equals, hashCode and toString each cover all eight fields.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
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

@Deprecated
@Private
@XmlRootElement(name = "campaignsummary", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@javax.xml.bind.annotation.XmlRootElement(name = "campaignsummary", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
        "campaignVersion",
        "campaignId",
        "name",
        "campaignType",
        "status",
        "validityDates",
        "createdDateTime",
        "inactivatedDateTime"
})
@javax.xml.bind.annotation.XmlType(name = "", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
        "campaignVersion",
        "campaignId",
        "name",
        "campaignType",
        "status",
        "validityDates",
        "createdDateTime",
        "inactivatedDateTime"
})
public class CampaignSummary implements Serializable {
    // Changing this breaks deserialization of summaries serialized by an earlier build.
    private static final long serialVersionUID = -1808330083937618086L;

    // This field maps to the element campaignversion, while Campaign maps its version to version,
    // so the two classes do not share that element name.
    @Valid
    @NotNull
    @XmlElement(name = "campaignversion", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "campaignversion", required = true)
    private VersionValue campaignVersion;

    @Valid
    @NotNull
    @XmlElement(name = "name", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "name", required = true)
    private NameValue name;

    // Required here although optional in Campaign, so a summary can only be built for a campaign
    // that already has an id; @Valid also cascades into CampaignId's @Min(1).
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    @Valid
    @NotNull
    @XmlElement(name = "campaigntype", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "campaigntype", required = true)
    private CampaignType campaignType;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "status", required = true)
    private CampaignStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "validitydates", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "validitydates", required = true)
    private DateInterval validityDates;

    // Required as well: a summary without a creation time fails validation.
    @XmlElement(name = "createddatetime", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "createddatetime", required = true)
    @Valid
    @NotNull
    private Iso8601DateTime createdDateTime;

    // The only optional field; a null leaves the element out of the XML.
    @XmlElement(name = "inactivateddatetime")
    @javax.xml.bind.annotation.XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    // The getters and setters pass values through unchanged, nulls included; there are no defaults
    // as in Campaign.
    public VersionValue getCampaignVersion() {
        return campaignVersion;
    }

    public void setCampaignVersion(VersionValue campaignVersion) {
        this.campaignVersion = campaignVersion;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public NameValue getName() {
        return name;
    }

    public void setName(NameValue name) {
        this.name = name;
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

    public DateInterval getValidityDates() {
        return validityDates;
    }

    public void setValidityDates(DateInterval validityDates) {
        this.validityDates = validityDates;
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

    // getClass() keeps subclasses from matching; campaignType and status are compared with ==, the
    // rest with Objects.equals, where two nulls count as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CampaignSummary that = (CampaignSummary) o;
        return Objects.equals(campaignVersion, that.campaignVersion) && Objects.equals(name, that.name)
                && Objects.equals(campaignId, that.campaignId) && campaignType == that.campaignType && status
                == that.status && Objects.equals(validityDates, that.validityDates) && Objects.equals(
                createdDateTime, that.createdDateTime) && Objects.equals(inactivatedDateTime,
                that.inactivatedDateTime);
    }

    // Uses the same eight fields as equals. Since all fields are mutable, a summary changed after
    // being placed in a hash-based collection can no longer be found there.
    @Override
    public int hashCode() {
        return Objects.hash(campaignVersion, name, campaignId, campaignType, status, validityDates, createdDateTime,
                inactivatedDateTime);
    }

    // Labels createdDateTime as creationDate and inactivatedDateTime as inactivationDate, so log
    // text uses those names rather than the field names.
    @Override
    public String toString() {
        return "CampaignSummary{" + "campaignVersion=" + campaignVersion + ", name=" + name + ", campaignId="
                + campaignId + ", campaignType=" + campaignType + ", status=" + status + ", validityDates="
                + validityDates + ", creationDate=" + createdDateTime + ", inactivationDate="
                + inactivatedDateTime + '}';
    }
}
