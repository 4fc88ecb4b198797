/*
 * Returns the result of a cash transfer as XML in the financial v1_0 namespace: a transaction id,
 * the sender's balance after the transfer, the sender's fee and optional loyalty data. JAXB binds
 * the fields directly in propOrder. Money values use MoneyDetails, as in the request.
 */
package com.ericsson.em.m3if.financial.v1_0.cashtransfer;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cashtransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "financialTransactionId",
    "senderBalanceAfter",
    "senderFee",
    "loyalty",

})
public class CashTransferResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The only required element. @IsPositiveLong is configured with allowNull = false and
    // allowZero = false, so a response whose id is null or 0 does not pass that check.
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    // Balance, fee and loyalty are optional; each is checked through @Valid only when set.
    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    public CashTransferResponse() {
    }

    // Assigns through the setters in parameter order. Unlike CashOutResponse, the fee comes after
    // the balance, which matches propOrder.
    public CashTransferResponse(Long financialTransactionId,
                                MoneyDetails senderBalanceAfter,
                                MoneyDetails senderFee,
                                Loyalty loyalty) {
        setFinancialTransactionId(financialTransactionId);
        setSenderBalanceAfter(senderBalanceAfter);
        setSenderFee(senderFee);
        setLoyalty(loyalty);
    }

    public Long getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public MoneyDetails getSenderFee() {
        return this.senderFee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return this.senderBalanceAfter;
    }

    public Loyalty getLoyalty() {
        return this.loyalty;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public void setSenderFee(MoneyDetails senderFee) {
        this.senderFee = senderFee;
    }

    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
