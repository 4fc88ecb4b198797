package com.ericsson.em.m3if.voucher.v3_0.createvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definitions: * CreateVoucherResponse : Response element for the create voucher operation * * Constraints: * fee :
 * the fees that were charged for this operation. * balance : the balance of the sender's account * voucherdetails : The
 * details of the voucher that satisfies the request's req criterion. * loyalty : The actual amount and quantity of
 * loyalty paid with this transaction * financialtransactionid: id of the overall transaction.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "createvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = {"balance", "fee",
        "voucherDetails", "loyalty", "financialTransactionId"})
public class CreateVoucherResponse implements Serializable {

    // Kept fixed so serialized responses stay readable across builds with compatible fields.
    private static final long serialVersionUID = 1L;


    /**
     * Getter for <code>balance</code>.
     * The balance of the sender's account.
     *
     * @return value for <code>balance</code>
     */
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * Setter for <code>balance</code>.
     * The balance of the sender's account.
     *
     * @param balance new value for <code>balance</code>
     */
    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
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
     * Setter for <code>voucherDetails</code>. The details of the voucher that satisfies the request's req criterion.
     *
     * @param voucherDetails new value for <code>voucherDetails</code>
     */
    public void setVoucherDetails(VoucherDetails voucherDetails) {
        this.voucherDetails = voucherDetails;
    }

    /**
     * Getter for <code>voucherDetails</code>. The details of the voucher that satisfies the request's req criterion.
     *
     * @return value for <code>voucherDetails</code>
     */
    public VoucherDetails getVoucherDetails() {
        return voucherDetails;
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
     * Getter for <code>loyalty</code>. The actual amount and quantity of loyalty paid with this transaction.
     *
     * @return value for <code>loyalty</code>
     */
    public Loyalty getLoyalty() {
        return loyalty;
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


    // All fields except financialTransactionId are optional, so callers must handle null balance,
    // fee, voucher details and loyalty.
    @Valid
    @XmlElement(name = "balance",
                type = MoneyDetails.class,
                required = false)
    private MoneyDetails balance;

    @Valid
    @XmlElement(name = "fee",
                type = MoneyDetails.class,
                required = false)
    private MoneyDetails fee;

    // Element name "voucherdetails" differs from the field name; propOrder refers to the field,
    // the XML to the element name.
    @Valid
    @XmlElement(name = "voucherdetails",
                type = VoucherDetails.class,
                required = false)
    private VoucherDetails voucherDetails;

    @Valid
    @XmlElement(name = "loyalty",
                type = Loyalty.class,
                required = false)
    private Loyalty loyalty;

    // The only mandatory response element; a response without a transaction id fails bean
    // validation, unlike GetVoucherResponse where it is optional.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid",
                type = FinancialTransactionId.class,
                required = true)
    private FinancialTransactionId financialTransactionId;
}
