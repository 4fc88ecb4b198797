package com.ericsson.em.m3if.voucher.v3_1.redeemvoucher;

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
 * VoucherService RedeemVoucher Response
 *
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "redeemvoucherresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "", propOrder = { "balance", "fee", "loyalty", "voucherDetails", "financialTransactionId" })
public class RedeemVoucherResponse implements Serializable {

    // Serialization version for this response; keep it in step with any incompatible change to the
    // field layout.
    private static final long serialVersionUID = 1L;

    // Balance, fee, loyalty and voucher details are all optional, so a consumer must accept a
    // response that carries none of them.
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class, required = false)
    private MoneyDetails balance;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "voucherdetails", type = VoucherDetails.class, required = false)
    private VoucherDetails voucherDetails;

    // The financial transaction id is the only required element; a response without it fails bean
    // validation and breaks the required element in the schema.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    /**
     * Gets the balance after the redeem.
     * 
     * @return balance.
     */
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * Sets the balance after the redeem.
     * 
     * @param balance
     *            The balance after the redeem has taken place.
     */
    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    /**
     * Gets the fee taken for the redeem.
     * 
     * @return fee
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Sets the fee that was taken for the redeem.
     * 
     * @param fee
     *            The fee taken for the redeem.
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Gets the loyalty details for a party's loyalty scheme.
     * 
     * @return loyalty
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Sets the loyalty points account details for a party's loyalty points
     * scheme.
     * 
     * @param loyalty
     *            A set of details of loyalty points.
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Gets the voucher details.
     * 
     * @return voucherDetails
     */
    public VoucherDetails getVoucherDetails() {
        return voucherDetails;
    }

    /**
     * Sets the details of the voucher.
     * 
     * @param voucherDetails
     *            The details of the voucher.
     */
    public void setVoucherDetails(VoucherDetails voucherDetails) {
        this.voucherDetails = voucherDetails;
    }

    /**
     * Gets the financial transaction identifier.
     * 
     * @return financialTransactionId
     */

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the unique reference which is generated to identify the financial
     * transaction.
     * 
     * @param financialTransactionId
     *            The financial transaction reference.
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
