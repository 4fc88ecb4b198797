/*
 * Holds the optional filters of a subscription listing request as an XML root element, bound by
 * field access and written in the order campaign id, account holder identity, date from, date to.
 * Any field may be absent. Getters wrap each field in an Optional so callers never receive null,
 * while setters accept null to clear a filter. Bean Validation cascades into each field that is
 * set, through @Valid. equals and hashCode cover all four fields, so two requests with the same
 * filters behave as the same key.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.listsubscription;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.Objects;
import java.util.Optional;

/**
 * <b>[PRIVATE API DOCUMENTATION]</b>
 * <p>
 * ListSubscriptionRequest can be used to query campaign subscriptions with optional filtering
 * by campaign ID, account holder identity and the dateFrom/dateTo timeframe.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "listsubscriptionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = { "campaignId", "accountHolderIdentity", "dateFrom", "dateTo" })
public class ListSubscriptionRequest {

    // Maps to the campaignid element and stays null when the XML omits it, since it carries
    // neither required nor @NotNull.
    @XmlElement(name = "campaignid")
    @Valid
    private CampaignId campaignId;

    @XmlElement(name = "accountholderidentity")
    @Valid
    private IdentityValue accountHolderIdentity;

    @XmlElement(name = "datefrom")
    @Valid
    private Iso8601DateTime dateFrom;

    @XmlElement(name = "dateto")
    @Valid
    private Iso8601DateTime dateTo;

    // Yields Optional.empty() when no campaign filter was set, whether it was never assigned or
    // was cleared by setCampaignId(null).
    public Optional<CampaignId> getCampaignId() {
        return Optional.ofNullable(this.campaignId);
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public Optional<IdentityValue> getAccountHolderIdentity() {
        return Optional.ofNullable(this.accountHolderIdentity);
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public Optional<Iso8601DateTime> getDateFrom() {
        return Optional.ofNullable(this.dateFrom);
    }

    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Optional<Iso8601DateTime> getDateTo() {
        return Optional.ofNullable(this.dateTo);
    }

    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            ListSubscriptionRequest that = (ListSubscriptionRequest) other;
            // Objects.equals treats two nulls as equal, so two requests that set no filters at all
            // compare equal.
            return Objects.equals(this.campaignId, that.campaignId) && Objects.equals(
                    this.accountHolderIdentity, that.accountHolderIdentity) && Objects.equals(
                    this.dateFrom, that.dateFrom) && Objects.equals(this.dateTo, that.dateTo);
        }
    }

    // Hashes the same four fields that equals compares, so equal requests always produce equal
    // hashes; Objects.hash counts a null field as zero.
    @Override
    public int hashCode() {
        return Objects.hash(this.campaignId, this.accountHolderIdentity, this.dateFrom,
                this.dateTo);
    }

}
