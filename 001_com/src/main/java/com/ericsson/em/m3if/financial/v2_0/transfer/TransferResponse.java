/*
 * Returns the outcome of a transfer for XML and Java serialization. It carries the financial
 * transaction id, a scheduled transaction id, the sender's balance after and fee, loyalty data and
 * an extension block. JAXB binds the fields directly in propOrder order, and the validation rules
 * apply only when a validator runs.
 */
package com.ericsson.em.m3if.financial.v2_0.transfer;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "transferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "", propOrder = {
        "financialTransactionId",
        "scheduledTransactionId",
        "senderBalanceAfter",
        "senderFee",
        "loyalty",
        "extension"
})
@Deprecated
public class TransferResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The XML element is optional, but IsPositiveLong with allowNull and allowZero both false
    // means a response with no id, or with id 0, fails validation even though it would still
    // marshal.
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = false)
    private Long financialTransactionId;
    
    // Optional, like the XML element; an immediate transfer has no scheduled id.
    @XmlElement(name = "scheduledtransactionid", required = false)    
    private Long scheduledTransactionId;

    // senderBalanceAfter comes before senderFee in propOrder here, the reverse of the merchant
    // payment response, so the XML element order differs between the two.
    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;
    
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    
    @Valid
    @XmlElement(name="extension")
    private ExtensionType extension;

    public TransferResponse() {
    }

    // This constructor never sets scheduledTransactionId. The parameters put extension before
    // loyalty, which differs from propOrder.
    public TransferResponse(Long financialTransactionId,
                            MoneyDetails senderBalanceAfter,
                            MoneyDetails senderFee,
                            ExtensionType extension,
                            Loyalty loyalty) {
        // Assigns the fields directly rather than through the setters. senderBalanceAfter and
        // senderFee are both MoneyDetails, so swapping those two arguments compiles and exchanges
        // the values; extension and loyalty have distinct types, so swapping them fails to
        // compile.
        this.financialTransactionId = financialTransactionId;
        this.senderBalanceAfter = senderBalanceAfter;
        this.senderFee = senderFee;
        this.loyalty = loyalty;
        this.extension = extension;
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

    public Long getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    // scheduledTransactionId has no validation annotation, so any value, including null or zero,
    // is accepted.
    public void setScheduledTransactionId(Long scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
