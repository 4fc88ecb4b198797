/*
 * Holds the data of a transfer response, bound to XML with field access in the order set by
 * propOrder. Every field is optional, including the financial transaction id, which is mandatory
 * in the merchant payment response. A scheduled transaction id has its own element next to it.
 * There is no explicit constructor, so callers build an empty instance and fill it through setters
 * that only assign.
 */
package com.ericsson.em.m3if.financial.v2_2.transfer;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marked deprecated, so the compiler warns callers; the binding is unaffected.
 */
@Deprecated

@XmlRootElement(name = "transferresponse", namespace = "http://www.vendor.example/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/financial/v2_2",
        propOrder = {"financialTransactionId", "scheduledTransactionId", "senderBalanceAfter", "senderFee", "loyalty",
            "extension"})
public class TransferResponse implements Serializable {
    // Fixed at 1, so Java serialization accepts streams from any build of this class.
    private static final long serialVersionUID = 1L;

    // Not @NotNull and required = false, so a response without this id still passes validation.
    @Valid
    @XmlElement(name = "financialtransactionid", required = false)
    private FinancialTransactionId financialTransactionId;

    // The value type comes from v1_0 common, while the request's scheduled date comes from v1_2.
    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;

    // The XML order puts the balance before the fee, and the getters and setters below list the
    // fee first; only propOrder decides the output order.
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
    private MoneyDetails senderFee;

    // Optional; @Valid checks the Loyalty object only when it is set.
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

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

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    // Accessors are not in XML order, which does not affect the binding.
    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

}
