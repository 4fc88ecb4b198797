package com.ericsson.em.m3if.financial.v2_0.floattransfer;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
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
 * Response object for a floattransfer request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = FloatTransferResponse.RESPONSE_EL)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "financialTransactionId",
    "senderBalanceAfter", "senderFee", "loyalty", "extension" })
public class FloatTransferResponse extends AbstractOverdraftResponse implements Serializable {

    // Kept at 1 so earlier serialized responses still deserialize.
    private static final long serialVersionUID = 1L;
    static final String RESPONSE_EL = "floattransferresponse";

    /**
     * The transaction ID of the float transfer
     */
    @XmlElement(name = "financialtransactionid", required = false)
    @NotNull
    private Long financialTransactionId;

    /**
     * The balance of the account of the user that executed the float transfer call
     */
    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    /**
     * The fee that was applied to the sender of the float transfer
     */
    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;

    /**
     * Contains loyalty related information in sender account.
     */
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Extension to hold additional data sent back in response from floattransfer.
     */
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    /**
     * Constructor for JAXB
     */
    public FloatTransferResponse() {
    }

    /**
     * Constructor
     *
     * @param financialTransactionId the transaction ID of the transfer
     * @param senderBalanceAfter     the balance of the sender after the transfer
     * @param senderFee              the fee taken from the sender
     * @param extension              the extension to hold additional data
     * @param loyalty                to hold loyalty related information in sender account
     */
    public FloatTransferResponse(Long financialTransactionId, MoneyDetails senderBalanceAfter, MoneyDetails senderFee,
                                 ExtensionType extension, Loyalty loyalty) {
        // Fields are assigned directly, with no null checks; the @NotNull on
        // financialTransactionId is only enforced when validation runs.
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

    // The setter appears before the getter here, which has no effect on the XML order; that comes
    // from propOrder.
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
