package com.ericsson.em.m3if.voucher.v3_0.redeemvoucher;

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
 * M3IF-Voucher Interface for accessing the voucher functionalities in M3IF. <br>
 * These functionalities are provided by the Voucher Service.
 *
 */
@XmlRootElement(name = "redeemvoucherresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {"balance", "fee", "loyalty", "voucherDetails", "financialTransactionId"})
@Deprecated
public class RedeemVoucherResponse implements Serializable {
    // Of the response fields, only financialTransactionId is mandatory. balance, fee, loyalty and
    // voucherDetails may each be null and are then omitted.
    private static final long serialVersionUID = 1L;

    // balance and fee share the MoneyDetails type. Their element names and propOrder position are
    // what tell them apart in XML.
    @XmlElement(name = "balance", required = false, type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class)
    @Valid
    private MoneyDetails balance;

    @XmlElement(name = "fee", required = false, type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class)
    @Valid
    private MoneyDetails fee;

    @XmlElement(name = "loyalty", required = false, type = com.ericsson.em.m3if.v1_0.common.Loyalty.class)
    @Valid
    private Loyalty loyalty;

    // Optional nested details, validated through @Valid only when present.
    @XmlElement(name = "voucherdetails", required = false, type = com.ericsson.em.m3if.voucher.v3_0.common.VoucherDetails.class)
    @Valid
    private VoucherDetails voucherDetails;

    // The mandatory field, placed last in propOrder, so it marshals after every optional element.
    @XmlElement(name = "financialtransactionid", required = true, type = com.ericsson.em.m3if.v1_0.common.FinancialTransactionId.class)
    @Valid
    @NotNull
    private FinancialTransactionId financialTransactionId;

    /**
     * Get the receiving Balance at the time of Voucher redemption
     *
     * @return {@link MoneyDetails}
     */
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * Set the receiving Balance at the time of Voucher redemption
     *
     * @param balance
     *            MoneyDetails.
     */
    public void setBalance(final MoneyDetails balance) {
        // The value is stored without a copy or validation. Null removes the balance element from
        // the output.
        this.balance = balance;
    }

    /**
     * Get the Fee associated with this transaction.
     *
     * @return {@link MoneyDetails} Fee amount deducted.
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Set the Fee associated with this transaction.
     *
     * @param fee
     *            Fee amount deducted.
     */
    public void setFee(final MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Get the Loyalty for the redeeming transaction.
     *
     * @return {@link Loyalty} Loyalty for receiver based on current account balance.
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Set the Loyalty for the redeeming transaction.
     *
     * @param loyalty
     *            Loyalty for receiver based on current account balance.
     */
    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Get the Voucher details of sender, receiver and amount.
     *
     * @return {@link VoucherDetails} Contains the voucher details of sender, receiver and amount.
     */
    public VoucherDetails getVoucherDetails() {
        return voucherDetails;
    }

    /**
     * Set the Voucher details of sender, receiver and amount.
     *
     * @param voucherDetails
     *            Contains the voucher details of sender, receiver and amount.
     */
    public void setVoucherDetails(final VoucherDetails voucherDetails) {
        this.voucherDetails = voucherDetails;
    }

    /**
     * Get the Financial Transaction ID
     *
     * @return {@link FinancialTransactionId} A unique Financial Transaction ID associated with the transaction. This can be use to query financial history for this transaction.
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Set the Financial Transaction ID
     *
     * @param financialTransactionId
     *            A unique Financial Transaction ID associated with the transaction. This can be use to query financial history for
     *            this transaction.
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
