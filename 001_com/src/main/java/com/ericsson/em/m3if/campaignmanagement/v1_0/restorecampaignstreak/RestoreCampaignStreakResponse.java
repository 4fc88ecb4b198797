package com.ericsson.em.m3if.campaignmanagement.v1_0.restorecampaignstreak;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "restorecampaignstreakresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "financialTransactionId", "senderBalanceAfter", "senderFee",
        "taxDetails" })
public class RestoreCampaignStreakResponse implements Serializable
{
    // Constant serial version; it must be changed deliberately if the serialized form becomes
    // incompatible.
    private static final long serialVersionUID = 1L;

    // Optional element; unlike taxDetails it carries no NotNull, so it may be absent from the
    // response.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    // Optional balance; when set, Valid cascades validation into MoneyDetails.
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    private MoneyDetails senderBalanceAfter;

    // Optional fee, validated like the balance only when present.
    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class)
    private MoneyDetails senderFee;

    // The list is initialised empty so a response without tax entries still passes NotNull and
    // marshals an empty taxdetails wrapper; NoNullElements rejects null entries inside it.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements(value = { @XmlElement(type = TaxDetail.class, name = "taxdetail") })
    private List<TaxDetail> taxDetails = new ArrayList<>();

    /**
     * Get the financialTransactionId value.
     *
     * @return the financialTransactionId value.
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * Set the financialTransactionId value.
     *
     * @param financialTransactionId the new financialTransactionId value.
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get the senderBalanceAfter value.
     *
     * @return the senderBalanceAfter value.
     */
    public MoneyDetails getSenderBalanceAfter()
    {
        return senderBalanceAfter;
    }

    /**
     * Set the senderBalanceAfter value.
     *
     * @param senderBalanceAfter the new senderBalanceAfter value.
     */
    public void setSenderBalanceAfter(final MoneyDetails senderBalanceAfter)
    {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    /**
     * Get the senderFee value.
     *
     * @return the senderFee value.
     */
    public MoneyDetails getSenderFee()
    {
        return senderFee;
    }

    /**
     * Set the senderFee value.
     *
     * @param senderFee the new senderFee value.
     */
    public void setSenderFee(final MoneyDetails senderFee)
    {
        this.senderFee = senderFee;
    }

    /**
     * Get the taxDetails value.
     *
     * @return the taxDetails value.
     */
    public List<TaxDetail> getTaxDetails()
    {
        // Returns the live list, so callers may add entries directly instead of calling the
        // setter.
        return taxDetails;
    }

    /**
     * Set the taxDetails value.
     *
     * @param taxDetails the new taxDetails value.
     */
    public void setTaxDetails(final List<TaxDetail> taxDetails)
    {
        // Replacing the list with null defeats the empty default and then fails the NotNull
        // validation.
        this.taxDetails = taxDetails;
    }
}
