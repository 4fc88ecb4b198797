/*
 * Returns a transfer's outcome as a JAXB-mapped object: the transaction or scheduled-transaction
 * identifier, the sender's balance after the transfer and fee, loyalty data and an extension. It
 * extends AbstractOverdraftResponse, and each element declared here is optional, with @Valid
 * cascading into whichever values are set.
 */
package com.ericsson.em.m3if.financial.v2_3.transfer;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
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
 * This class represents the outcome of a money request: transfer
 * 
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "transferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = { "financialTransactionId", "scheduledTransactionId", "senderBalanceAfter", "senderFee",
        "loyalty", "extension" })
public class TransferResponse extends AbstractOverdraftResponse implements Serializable {

    // Kept at 1L; changing it breaks deserialization of instances written with the old value.
    private static final long serialVersionUID = 1L;

    // No type is given, so JAXB binds the element by the declared field type,
    // FinancialTransactionId.
    @Valid
    @XmlElement(name = "financialtransactionid", required = false)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;

    // XML order follows propOrder, so the balance is written before the fee even though the
    // getters list the fee first. A new mapped field must be added to propOrder, or JAXB rejects
    // the class.
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
    private MoneyDetails senderFee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    // Plain accessors: JAXB reads and writes the fields directly, so logic placed in these methods
    // does not run during marshalling or unmarshalling.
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
