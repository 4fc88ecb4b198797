/*
 * Maps the v1_1 redeem-to-own-account response element to a serializable bean, with JAXB reading
 * and writing the fields rather than the accessors. Balance, fee, loyalty and voucher details are
 * optional, and only the financial transaction id is required. Voucher details come from the
 * voucher v3_1 common package, so their XML shape follows that type.
 */
package com.ericsson.em.m3if.voucher.v1_1.redeemvouchertoownaccount;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "redeemvouchertoownaccountresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v1_1", name = "", propOrder = { "balance", "fee", "loyalty", "voucherDetails", "financialTransactionId" })
public class RedeemVoucherToOwnAccountResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Each @Valid makes a validator descend into the nested object when it is present, and a null
    // optional field is skipped.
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

    // required=true marks the element mandatory in a generated schema, and @NotNull enforces it
    // only when validation runs.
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
