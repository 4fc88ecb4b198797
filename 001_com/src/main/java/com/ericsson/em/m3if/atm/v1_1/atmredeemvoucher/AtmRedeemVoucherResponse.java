/*
 * Holds the reply to an ATM voucher redemption, for XML binding through JAXB field access and for
 * Bean Validation. It pairs the caller's external transaction id with the financial transaction
 * id, and adds the redeemed amount and the fee. The two-argument constructor fills only the ids,
 * so the amount and fee must be set afterwards or validation fails. JAXB uses the no-argument
 * constructor when reading XML.
 */
package com.ericsson.em.m3if.atm.v1_1.atmredeemvoucher;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_1", name = "atmredeemvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_1", name = "", propOrder = { "externalTransactionId",
        "transactionId", "amount", "fee" })
public class AtmRedeemVoucherResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = true)
    private ProviderTransactionIdValue externalTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId transactionId;

    // Must be present and is also checked by the IsPositiveAmount constraint. @Valid additionally
    // cascades into the MoneyDetails constraints.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // The fee carries the same required and IsPositiveAmount checks as the amount, so a response
    // built without a fee fails validation.
    @NotNull
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails fee;

    // JAXB needs this constructor to create the object before it fills the fields from XML.
    public AtmRedeemVoucherResponse() {
    }

    // Leaves amount and fee null. The caller must set both through setAmount and setFee before
    // validating, or the two @NotNull constraints fail.
    public AtmRedeemVoucherResponse(ProviderTransactionIdValue externalTransactionId,
            FinancialTransactionId transactionId) {
        this.externalTransactionId = externalTransactionId;
        this.transactionId = transactionId;
    }

    public ProviderTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ProviderTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public FinancialTransactionId getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(FinancialTransactionId transactionId) {
        this.transactionId = transactionId;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }
}
