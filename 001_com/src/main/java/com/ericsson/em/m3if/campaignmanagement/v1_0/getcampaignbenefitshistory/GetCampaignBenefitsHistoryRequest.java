/*
 * Carries the inputs for a campaign benefits history lookup, bound to XML through JAXB field
 * access and checked with Bean Validation. The campaign, the benefit types and the dateFrom–dateTo
 * range are required elements, written in propOrder sequence. The account holder identity and the
 * financial transaction id may be absent, and their getters return them as Optional. Setters store
 * what they are given, and equals and hashCode both cover all six fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcampaignbenefitshistory;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.v1_0.common.BenefitType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * GetCampaignBenefitsHistoryRequest.
 */
@Private
@XmlRootElement(name = "getcampaignbenefitshistoryrequest", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
    "campaignId", "accountHolderIdentity", "benefitTypes", "dateFrom", "dateTo", "financialTransactionId"
})
public class GetCampaignBenefitsHistoryRequest {

    // With field access, JAXB reads and writes these fields directly, so these annotations decide
    // the binding rather than the getters. @NotNull makes validation reject a request that has no
    // campaignid, and @Valid carries validation into the CampaignId itself.
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    @Valid
    private CampaignId campaignId;

    // Optional element: when it is absent the field stays null, and getAccountHolderIdentity
    // returns an empty Optional.
    @XmlElement(name = "accountholderidentity")
    @Valid
    private IdentityValue accountHolderIdentity;

    // Each benefit type is a benefittype child inside the benefittypes wrapper. Unlike the other
    // required elements, this field has no @NotNull, so getBenefitTypes can return null when the
    // wrapper is absent.
    @NoNullElements
    @XmlElementWrapper(name = "benefittypes", required = true)
    @XmlElements(@XmlElement(name = "benefittype", type = BenefitType.class))
    @Valid
    private List<BenefitType> benefitTypes;

    @XmlElement(name = "datefrom", required = true)
    @NotNull
    @Valid
    private Iso8601DateTime dateFrom;

    @NotNull
    @XmlElement(name = "dateto", required = true)
    @Valid
    private Iso8601DateTime dateTo;

    @XmlElement(name = "financialtransactionid")
    @Valid
    private FinancialTransactionId financialTransactionId;

    /**
     * Get campaign id.
     *
     * @return CampaignId
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Set campaign id.
     *
     * @param campaignId
     *            CampaignId
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Get account holder identity.
     *
     * @return Optional of IdentityValue
     */
    public Optional<IdentityValue> getAccountHolderIdentity() {
        // Wraps the nullable field on each call, so a null left by JAXB or set through the setter
        // comes back as Optional.empty().
        return Optional.ofNullable(accountHolderIdentity);
    }

    /**
     * Set account holder identity.
     *
     * @param identity
     *            IdentityValue
     */
    public void setAccountHolderIdentity(final IdentityValue identity) {
        this.accountHolderIdentity = identity;
    }

    /**
     * Get benefit types.
     *
     * @return List
     */
    public List<BenefitType> getBenefitTypes() {
        return benefitTypes;
    }

    /**
     * Set benefit types.
     *
     * @param benefitTypes
     *            List
     */
    public void setBenefitTypes(final List<BenefitType> benefitTypes) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // in this request and in equals and hashCode.
        this.benefitTypes = benefitTypes;
    }

    /**
     * Get date from.
     *
     * @return Iso8601DateTime
     */
    public Iso8601DateTime getDateFrom() {
        return dateFrom;
    }

    /**
     * Set date from.
     *
     * @param dateFrom
     *            Iso8601DateTime
     */
    public void setDateFrom(final Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Get date to.
     *
     * @return Iso8601DateTime
     */
    public Iso8601DateTime getDateTo() {
        return dateTo;
    }

    /**
     * Set date to.
     *
     * @param dateTo
     *            Iso8601DateTime
     */
    public void setDateTo(final Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    public Optional<FinancialTransactionId> getFinancialTransactionId() {
        return Optional.ofNullable(financialTransactionId);
    }

    // Accepts null to clear the optional transaction id, which is then left out when the request
    // is marshalled.
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId ) {
        this.financialTransactionId = financialTransactionId;
    }
    /**
     * equals.
     * @param other Object
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Compares with getClass rather than instanceof, so a subclass instance is never equal to
        // this class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final GetCampaignBenefitsHistoryRequest that = (GetCampaignBenefitsHistoryRequest) other;
        // Objects.equals makes each comparison null-safe. Lists compare element by element in
        // order, so the same benefit types in another order are not equal.
        return Objects.equals(campaignId, that.campaignId)
                && Objects.equals(accountHolderIdentity, that.accountHolderIdentity)
                && Objects.equals(benefitTypes, that.benefitTypes) && Objects.equals(dateFrom, that.dateFrom)
                && Objects.equals(dateTo, that.dateTo) && Objects.equals(financialTransactionId,
                that.financialTransactionId);
    }

    /**
     * hashCode.
     * @return generates a Hash code
     */
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests share a hash. Every
        // field is mutable, so a request changed after being put in a hash-based collection can no
        // longer be found there.
        return Objects.hash(campaignId, accountHolderIdentity, benefitTypes, dateFrom, dateTo, financialTransactionId);
    }
}
