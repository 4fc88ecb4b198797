/*
 * Carries the output of a custom transfer: the financial transaction id, the sender's balance
 * after the transfer, the sender's fee and any loyalty information. It extends
 * AbstractOverdraftResponse, so it also includes whatever that class declares, and it adds these
 * four optional elements in the order set by propOrder. Each value is @Valid, so validating the
 * response also checks the nested objects that are present.
 */
package com.ericsson.em.m3if.financial.v1_0.customtransfer;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an output for the
 * customTransfer procedure.
 *
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "customtransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId",
        "senderBalanceAfter", "senderFee", "loyalty" })
public class CustomTransferResponse extends AbstractOverdraftResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // All four elements are optional, and a null field is simply left out of the XML that is
    // produced.
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private @Valid FinancialTransactionId financialTransactionId;

    // Unlike the balance and fee in the create-voucher response, these amounts have no
    // IsPositiveAmount check and are validated only through MoneyDetails.
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private @Valid MoneyDetails senderBalanceAfter;

    @XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
    private @Valid MoneyDetails senderFee;

    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private @Valid Loyalty loyalty;

    // The getters return the stored references as they are, so null means the value was never set.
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

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
