/*
 * Holds the result of a cash-out operation for XML output: the transaction id, the sender's fee,
 * both balances after the transfer, loyalty data and a list of tax details. JAXB binds the fields
 * directly in propOrder sequence, so a new field must be listed there too. The constraint
 * annotations take effect only when a Bean Validation run is made over the object. The accessors
 * are plain reads and writes that store and return the same references they are given.
 */
package com.ericsson.em.m3if.financial.v2_0.cashout;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TaxDetail;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Response containing financial resulting details of cash out transaction.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "cashoutresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
                "financialTransactionId", "senderFee", "senderBalanceAfter", "receiverBalanceAfter", "loyalty",
                "taxDetails" })
public class CashOutResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Uniquely identify the financial transaction.
     */
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    // The fee, both balances and loyalty are optional, and each is validated through @Valid only
    // when it is set.
    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;

    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "receiverbalanceafter")
    private MoneyDetails receiverBalanceAfter;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    // Required as both an object and a wrapper element, and it may not hold null entries; it
    // starts as an empty list, so a fresh response passes the null checks without any tax detail
    // being added.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements({ @XmlElement(name = "taxdetail", type = TaxDetail.class) })
    private List<TaxDetail> taxDetails = new ArrayList<TaxDetail>();


    // Null on a new instance until it is set; validation rejects both null and zero, so the id
    // must be set to a value above zero before the response is validated.
    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getSenderFee() {
        return senderFee;
    }

    public void setSenderFee(MoneyDetails senderFee) {
        this.senderFee = senderFee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public MoneyDetails getReceiverBalanceAfter() {
        return receiverBalanceAfter;
    }

    public void setReceiverBalanceAfter(MoneyDetails receiverBalanceAfter) {
        this.receiverBalanceAfter = receiverBalanceAfter;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    // Returns the stored list itself, so adding to it changes this response directly.
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // Replaces the stored list reference; passing null makes the @NotNull check fail when the
    // response is validated.
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

}
