/*
 * Maps the v1_0 redeem-to-own-account response element to a serializable bean with field-based
 * JAXB binding. It holds the balance, the fee, loyalty data and voucher details, all optional. It
 * also holds a financial transaction id that must be set before the object passes validation.
 * Voucher details use the type from the voucher v3_0 common package.
 */
package com.ericsson.em.m3if.voucher.v1_0.redeemvouchertoownaccount;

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

@Deprecated
@XmlRootElement(name = "redeemvouchertoownaccountresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v1_0", name = "", propOrder = { "balance", "fee", "loyalty", "voucherDetails", "financialTransactionId" })
public class RedeemVoucherToOwnAccountResponse implements Serializable {
    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "voucherdetails", type = VoucherDetails.class)
    private VoucherDetails voucherDetails;

    // This is the only mandatory element. The setters never check for null, so a missing id is
    // caught only when Bean Validation runs on the response.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(final MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(final MoneyDetails fee) {
        this.fee = fee;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public VoucherDetails getVoucherDetails() {
        return voucherDetails;
    }

    public void setVoucherDetails(final VoucherDetails voucherDetails) {
        this.voucherDetails = voucherDetails;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
