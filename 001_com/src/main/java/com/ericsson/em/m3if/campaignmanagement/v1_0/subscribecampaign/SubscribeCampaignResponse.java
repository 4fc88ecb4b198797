package com.ericsson.em.m3if.campaignmanagement.v1_0.subscribecampaign;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TaxDetail;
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

/**
 * Response object for the subscribe campaign operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "subscribecampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {"financialTransactionId", "senderBalanceAfter",
        "senderFee", "taxDetails"})
public class SubscribeCampaignResponse implements Serializable {
    // Fixed serialVersionUID keeps serialized responses compatible while the field layout is
    // unchanged.
    private static final long serialVersionUID = 1L;
    // This field, the balance and the fee are all optional. If present, their nested constraints
    // are validated.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    private MoneyDetails senderBalanceAfter;
    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class)
    private MoneyDetails senderFee;
    // The tax details list must be non-null and must hold no null entries, but it may be empty.
    // The taxdetails wrapper is always emitted, with each entry as a taxdetail element. The list
    // starts empty, so a freshly created response already passes these checks.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements({
            @XmlElement(name = "taxdetail", type = com.ericsson.em.m3if.v1_0.common.TaxDetail.class)
    })
    private List<TaxDetail> taxDetails = new ArrayList<>();

    /**
     * Gets Financial Transaction Id.
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * Sets Financial Transaction Id.
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets balance of account after the campaign.
     * @return the senderBalanceAfter
     */
    public MoneyDetails getSenderBalanceAfter() {
        return this.senderBalanceAfter;
    }

    /**
     * Sets balance of account after the campaign.
     * @param senderBalanceAfter the senderBalanceAfter to set
     */
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    /**
     * Gets campaign fee charged.
     * @return the senderFee
     */
    public MoneyDetails getSenderFee() {
        return this.senderFee;
    }

    /**
     * Sets campaign fee charged.
     * @param senderFee the senderFee to set
     */
    public void setSenderFee(MoneyDetails senderFee) {
        this.senderFee = senderFee;
    }

    /**
     * Gets the tax details.
     * 
     * @return the taxDetails
     */
    public List<TaxDetail> getTaxDetails() {
        // Returns the live list, so callers that add to it change this response directly.
        return this.taxDetails;
    }

    /**
     * Sets the tax details.
     * 
     * @param taxDetails the taxDetails to set
     */
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        // Stores the given list as-is. A null list later fails the @NotNull validation.
        this.taxDetails = taxDetails;
    }

}
