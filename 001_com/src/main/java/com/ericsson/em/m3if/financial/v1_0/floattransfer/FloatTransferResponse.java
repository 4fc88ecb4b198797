/*
 * Holds the result of a float transfer: a transaction id, the sender's balance afterwards, the
 * sender's fee, loyalty data and extension data. JAXB binds fields directly and writes elements in
 * propOrder sequence, which puts loyalty before extension even though the fields and the
 * constructor list them the other way round. The declared constraints are checked only when a
 * validator is run.
 */
package com.ericsson.em.m3if.financial.v1_0.floattransfer;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "floattransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "senderBalanceAfter", "senderFee", "loyalty", "extension" })
public class FloatTransferResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The binding marks this element as optional, yet NotNull makes a validated response require a
    // value; the Long wrapper lets an absent id be held as null.
    @XmlElement(name = "financialtransactionid", required = false)
    @NotNull
    private Long financialTransactionId;

    // Valid checks the nested MoneyDetails constraints in addition to IsPositiveAmount; senderFee
    // below carries the same pair.
    @Valid
    @XmlElement(name = "senderbalanceafter")
    @IsPositiveAmount
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "senderfee")
    @IsPositiveAmount
    private MoneyDetails senderFee;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    public FloatTransferResponse() {
        // Nothing used here
    }

    // The parameter order is id, balance, fee, extension, loyalty; swapping the two MoneyDetails
    // arguments still compiles because they share a type, but it would store the fee as the
    // balance.
    public FloatTransferResponse(Long financialTransactionId, MoneyDetails senderBalanceAfter,
    MoneyDetails senderFee, ExtensionType extension, Loyalty loyalty) {
        this.financialTransactionId = financialTransactionId;
        this.senderBalanceAfter = senderBalanceAfter;
        this.senderFee = senderFee;
        this.extension = extension;
        this.loyalty = loyalty;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getSenderFee() {
        return senderFee;
    }

    public void setSenderFee(MoneyDetails fee) {
        this.senderFee = fee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(MoneyDetails balanceAfter) {
        this.senderBalanceAfter = balanceAfter;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }
}
