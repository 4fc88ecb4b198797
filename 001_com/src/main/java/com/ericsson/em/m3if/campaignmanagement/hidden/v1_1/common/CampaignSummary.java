/*
 * A JAXB root element, "campaignsummary", that carries a shorter form of a campaign: version, id,
 * name, type, status, validity dates, creation and inactivation times, and priority. Unlike the
 * other two classes, it carries only the javax.xml.bind mapping annotations and not the jakarta
 * duplicates. Validation requires every field except the inactivation time and the priority. The
 * priority is a primitive int, so it is never null and reads 0 when never set. equals, hashCode
 * and toString cover all nine fields.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list differs from the field declaration order. campaignVersion is written first,
 * then campaignId, then name, so the XML order follows this list and not the field order.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common", name = "campaignsummary")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common",
        name = "",
        propOrder = {
                "campaignVersion",
                "campaignId",
                "name",
                "campaignType",
                "status",
                "validityDates",
                "createdDateTime",
                "inactivatedDateTime",
                "priority"
        })
public class CampaignSummary implements Serializable {

    // A fixed serialVersionUID keeps the serialized form compatible across recompiles. Changing it
    // breaks the deserialization of older data.
    private static final long serialVersionUID = -1808330083937618086L;

    // The version is required, and in this class its element is named "campaignversion".
    @Valid
    @NotNull
    @XmlElement(name = "campaignversion", required = true)
    private VersionValue campaignVersion;

    // The name is a NameValue here, unlike Campaign's plain String, so its checks come from that
    // type through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "name", required = true)
    private NameValue name;

    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    @Valid
    @NotNull
    @XmlElement(name = "campaigntype",  required = true)
    private CampaignType campaignType;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private CampaignStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "validitydates", required = true)
    private DateInterval validityDates;

    // The creation time is required. The inactivation time below is optional. This summary has no
    // activation or rejection times.
    @XmlElement(name = "createddatetime", required = true)
    @Valid @NotNull
    private Iso8601DateTime createdDateTime;

    @XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    // Because the field is a primitive int, a missing priority element leaves it at 0 rather than
    // null. @Min(0) rejects negative values set through the setter.
    @XmlElement(name = "priority")
    @Min(0)
    private int priority;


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

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CampaignSummary that = (CampaignSummary) o;
        // The primitive priority is compared with == first, and the two enum-typed fields are
        // compared by reference. The remaining fields use Objects.equals, so two nulls count as
        // equal.
        return priority == that.priority && Objects.equals(campaignVersion, that.campaignVersion) && Objects.equals(name, that.name) && Objects.equals(campaignId, that.campaignId) && campaignType == that.campaignType && status == that.status && Objects.equals(validityDates, that.validityDates) && Objects.equals(createdDateTime, that.createdDateTime) && Objects.equals(inactivatedDateTime, that.inactivatedDateTime);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes priority to an Integer. The hash uses the same nine fields as equals.
        return Objects.hash(campaignVersion, name, campaignId, campaignType, status, validityDates, createdDateTime, inactivatedDateTime, priority);
    }

    @Override
    public String toString() {
        return "CampaignSummary{" +
                "campaignVersion=" + campaignVersion +
                ", name=" + name +
                ", campaignId=" + campaignId +
                ", campaignType=" + campaignType +
                ", status=" + status +
                ", validityDates=" + validityDates +
                ", createdDateTime=" + createdDateTime +
                ", inactivatedDateTime=" + inactivatedDateTime +
                ", priority=" + priority +
                '}';
    }
}
