/*
 * Groups one campaign subscription (campaign id, account, name, description, status, type, dates
 * and a list of streaks) into a root JAXB bean marshalled as a subscriptiondetails element. The
 * single-valued fields start null, and their getters wrap them in Optional while their setters
 * accept plain values, including null. The streak list is the one required member: it starts
 * empty, sits inside a streaks wrapper element, and is validated as non-null with no null entries,
 * each Streak being validated in turn. equals, hashCode and toString cover all nine fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.TypeOfCampaignValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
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
import java.util.Optional;

/**
 * The empty type name makes this an anonymous schema type nested in the root element. propOrder
 * lists Java field names in the order their elements are written, so it must track any field
 * rename.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "subscriptiondetails")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "",
        propOrder =
                {
                        "campaignId",
                        "accountFri",
                        "name",
                        "description",
                        "status",
                        "type",
                        "startDate",
                        "endDate",
                        "streaks"
                }
)
public class SubscriptionDetails implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "campaignid")
    @Valid
    private CampaignId campaignId;
    
    @XmlElement(name = "accountfri")
    @Valid
    private FRIValue accountFri;
    
    @XmlElement(name = "name")
    @Valid
    private NameValue name;
    
    @XmlElement(name = "description")
    @Valid
    private CampaignDescriptionValue description;
    
    @XmlElement(name = "status")
    @Valid
    private SubscriptionStatus status;
    
    @XmlElement(name = "type")
    @Valid
    private TypeOfCampaignValue type;
    
    @XmlElement(name = "startdate")
    @Valid
    private Iso8601DateTime startDate;
    
    @XmlElement(name = "enddate")
    @Valid
    private Iso8601DateTime endDate;
    
    // Each entry is written as a streak element inside one streaks wrapper; an empty list still
    // produces an empty wrapper element.
    @XmlElementWrapper(name = "streaks", required = true)
    @XmlElements({ @XmlElement(name = "streak", type = Streak.class) })
    @NotNull
    @Valid
    @NoNullElements
    private List<Streak> streaks = new ArrayList<>();
    
    // Wraps the field in Optional because JAXB and the setter can both leave it null; the other
    // Optional getters below follow the same rule.
    public Optional<CampaignId> getCampaignId() {
        return Optional.ofNullable(campaignId);
    }
    
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }
    
    public Optional<FRIValue> getAccountFri() {
        return Optional.ofNullable(accountFri);
    }
    
    public void setAccountFri(final FRIValue accountFri) {
        this.accountFri = accountFri;
    }
    
    public Optional<NameValue> getName() {
        return Optional.ofNullable(name);
    }
    
    public void setName(final NameValue name) {
        this.name = name;
    }
    
    public Optional<CampaignDescriptionValue> getDescription() {
        return Optional.ofNullable(description);
    }
    
    public void setDescription(final CampaignDescriptionValue description) {
        this.description = description;
    }
    
    public Optional<SubscriptionStatus> getStatus() {
        return Optional.ofNullable(status);
    }
    
    public void setStatus(final SubscriptionStatus status) {
        this.status = status;
    }
    
    public Optional<TypeOfCampaignValue> getType() {
        return Optional.ofNullable(type);
    }
    
    public void setType(final TypeOfCampaignValue type) {
        this.type = type;
    }
    
    public Optional<Iso8601DateTime> getStartDate() {
        return Optional.ofNullable(startDate);
    }
    
    public void setStartDate(final Iso8601DateTime startDate) {
        this.startDate = startDate;
    }
    
    public Optional<Iso8601DateTime> getEndDate() {
        return Optional.ofNullable(endDate);
    }
    
    public void setEndDate(final Iso8601DateTime endDate) {
        this.endDate = endDate;
    }
    
    // Returns the live list rather than a copy, so callers can add streaks in place. Doing so also
    // changes this object's equals and hashCode.
    public List<Streak> getStreaks() {
        return streaks;
    }
    
    // Stores the caller's list as given; later changes the caller makes to it show through here.
    public void setStreaks(final List<Streak> streaks) {
        this.streaks = streaks;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SubscriptionDetails that = (SubscriptionDetails) other;
        // The streaks compare through List.equals, so the lists must hold equal Streaks in the
        // same order; the same list in a different order is not equal.
        return Objects.equals(campaignId, that.campaignId)
            && Objects.equals(accountFri, that.accountFri)
            && Objects.equals(name, that.name)
            && Objects.equals(description, that.description)
            && Objects.equals(status, that.status)
            && Objects.equals(type, that.type)
            && Objects.equals(startDate, that.startDate)
            && Objects.equals(endDate, that.endDate)
            && Objects.equals(streaks, that.streaks);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(campaignId, accountFri, name, description, status, type, startDate, endDate, streaks);
    }
    
    @Override
    public String toString() {
        // Builds the text from each field's own toString; a null field prints as "null".
        return "SubscriptionDetails{" +
                "campaignId=" + campaignId +
                ", accountFri=" + accountFri +
                ", name=" + name +
                ", description=" + description +
                ", status=" + status +
                ", type=" + type +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", streaks=" + streaks +
                '}';
    }
}
