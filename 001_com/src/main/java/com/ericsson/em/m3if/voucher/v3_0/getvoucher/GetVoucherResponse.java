package com.ericsson.em.m3if.voucher.v3_0.getvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definitions: * GetVoucherResponse : Response element for the get voucher operation. * * Constraints: *
 * voucherdetails : The details of the voucher that satisfies the request's req criterion. * fee : the fees that were
 * charged for this operation. * loyalty : The actual amount and quantity of loyalty paid with this transaction *
 * financialtransactionid: id of the overall transaction.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "getvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = {
        "voucherDetails",
        "fee",
        "loyalty",
        "financialTransactionId"})

public class GetVoucherResponse implements Serializable {


    // Kept fixed to keep serialized responses compatible.
    private static final long serialVersionUID = 1L;

    /**
     * Getter for <code>voucherDetails</code>. The details of the voucher that satisfies the request's req criterion.
     *
     * @return value for <code>voucherDetails</code>
     */
    public VoucherDetails getVoucherDetails() {
        return voucherDetails;
    }

    /**
     * Setter for <code>voucherDetails</code>. The details of the voucher that satisfies the request's req criterion.
     *
     * @param voucherDetails new value for <code>voucherDetails</code>
     */
    public void setVoucherDetails(VoucherDetails voucherDetails) {
        this.voucherDetails = voucherDetails;
    }

    /**
     * Getter for <code>fee</code>. The transaction fees.
     *
     * @return value for <code>fee</code>
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Setter for <code>fee</code>. The transaction fees.
     *
     * @param fee new value for <code>fee</code>
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Getter for <code>loyalty</code>. The actual amount and quantity of loyalty paid with this transaction.
     *
     * @return value for <code>loyalty</code>
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Setter for <code>loyalty</code>. The actual amount and quantity of loyalty paid with this transaction.
     *
     * @param loyalty new value for <code>loyalty</code>
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Getter for <code>financialTransactionId</code>. One or more of the id parts for the overall transaction
     *
     * @return value for <code>financialTransactionId</code>
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Setter for <code>financialTransactionId</code>. One or more of the id parts for the overall transaction
     *
     * @param financialTransactionId new value for <code>financialTransactionId</code>
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    // Every element here is optional, including financialTransactionId, so a lookup may return
    // none of them and readers must check each for null.
    @Valid
    @XmlElement(name = "voucherdetails", type = VoucherDetails.class, required = false)
    private VoucherDetails voucherDetails;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    // Unlike CreateVoucherResponse, no @NotNull here, so a response without a transaction id still
    // passes validation.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

}
