/*
 * Describes the reply to an ATM cash-out, mapped to XML by JAXB through its fields and checked by
 * Bean Validation. Only the external and financial transaction ids are required. Balance, fee and
 * loyalty are optional and stay null when absent. Callers build the response with the implicit
 * no-argument constructor and the setters.
 */
package com.ericsson.em.m3if.atm.v1_2.atmcashout;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_2", name = "atmcashoutresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_2", name = "", propOrder = { "externalTransactionId",
        "transactionId", "balance", "fee", "loyalty" })
public class AtmCashOutResponse implements Serializable {

    private static final long serialVersionUID = 2927494375440070271L;

    // Required together with transactionId; these two are the only fields whose absence fails
    // validation.
    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = true)
    private ProviderTransactionIdValue externalTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId transactionId;

    // Balance, fee and loyalty have neither @NotNull nor required, so null is valid and JAXB omits
    // the element when marshalling.
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    // Unlike the voucher response fee, this fee has no IsPositiveAmount check. A present fee is
    // validated only by MoneyDetails' own constraints through @Valid.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    // @Valid cascades into Loyalty only when a value has been set.
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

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

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
