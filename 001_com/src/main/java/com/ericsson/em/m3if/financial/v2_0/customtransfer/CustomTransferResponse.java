package com.ericsson.em.m3if.financial.v2_0.customtransfer;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TaxDetail;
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
 * The response object for the customtransfer call.<br/>
 * <br/>
 * If the CustomTransfer is successful then the response will contain the {@link FinancialTransactionId} of the
 * transaction along with the {@link MoneyDetails} representing the fee amount applied to the transaction.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = CustomTransferResponse.RESPONSE_EL)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "financialTransactionId",
        "senderBalanceAfter", "senderFee", "loyalty", "taxDetails" })
public class CustomTransferResponse extends AbstractOverdraftResponse implements Serializable {

    // Kept at 1 across field changes, so old serialized forms still load; new fields come back
    // null.
    private static final long serialVersionUID = 1L;
    static final String RESPONSE_EL = "customtransferresponse";

    /**
     * The transaction ID of the customtransfer
     */
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

    /**
     * The balance of the account of the user that executed the customtransfer call
     */
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails senderBalanceAfter;

    /**
     * Sender fee details
     */
    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
    private MoneyDetails senderFee;

    /**
     * Loyalty details corresponding to the request.
     */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    /**
     * Tax Details applied on the Transaction
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements(@XmlElement(name = "taxdetail", type = TaxDetail.class))
    private List<TaxDetail> taxDetails = new ArrayList<>();

    // May be null because the element is not required, for example when the transfer did not
    // succeed.
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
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

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    // Returns the live list, not a copy. Validation requires it to be non-null and free of null
    // elements, and the wrapper element is always written, even when the list is empty.
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // Passing null here breaks the @NotNull rule and removes the default empty list.
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

}
