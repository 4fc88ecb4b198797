/*
 * Defines the XML request body for reversing a payment instruction, bound by JAXB directly to the
 * private fields. The type is built either by JAXB through the no-argument constructor and
 * setters, or by callers through one of the two full constructors. Bean Validation annotations on
 * the fields only take effect when a validator is run on the finished object; nothing here checks
 * values on assignment. The class-level annotations fix the order of the XML elements and list
 * which of them are named as signed elements.
 */
package com.ericsson.em.m3if.settlement.v1_0.reversepaymentinstruction;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountNumber;
import com.ericsson.em.m3if.v1_0.common.BankCode;
import com.ericsson.em.m3if.v1_0.common.BankTransactionId;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "reversepaymentinstructionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "bankCode", "accountNumber", "paymentInstructionId",
    "bankTransactionId", "transactionTimestamp", "amount" })
@SignedElements(value = { "bankcode", "accountnumber", "amount/amount", "amount/currency", "paymentinstructionid", "banktransactionid" })
public class ReversePaymentInstructionRequest {

    // This is the only field without @NotNull or required, so it may be absent; the five-argument
    // constructor leaves it null.
    @Valid
    @XmlElement(name = "bankcode")
    private BankCode bankCode;

    @NotNull
    @Valid
    @XmlElement(name = "paymentinstructionid", required = true)
    private EntityId paymentInstructionId;

    @NotNull
    @Valid
    @XmlElement(name = "accountnumber", required = true)
    private AccountNumber accountNumber;

    @NotNull
    @Valid
    @XmlElement(name = "transactiontimestamp", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime transactionTimestamp;

    // @Valid cascades validation into the MoneyDetails object, and @IsPositiveAmount adds its own
    // check on top.
    @NotNull
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    @Valid
    @NotNull
    @XmlElement(name = "banktransactionid", required = true)
    private BankTransactionId bankTransactionId;

    // JAXB needs this no-argument constructor to create the instance before it fills the fields
    // during unmarshalling.
    public ReversePaymentInstructionRequest() {
        super();
    }

    // Delegates with a null bank code; the other five arguments pass through in the same order.
    public ReversePaymentInstructionRequest(final AccountNumber accountNumber, final EntityId paymentInstructionId,
                                            final BankTransactionId bankTransactionId, final Iso8601DateTime transactionTimeStamp,
                                            final MoneyDetails amount) {
        this(null, accountNumber, paymentInstructionId, bankTransactionId, transactionTimeStamp, amount);
    }

    // Parameter order differs from both field order and propOrder: account, instruction id, bank
    // transaction id, timestamp, amount. Values are stored as given without null checks.
    public ReversePaymentInstructionRequest(final BankCode bankCode, final AccountNumber accountNumber,
                                            final EntityId paymentInstructionId,
                                            final BankTransactionId bankTransactionId,
                                            final Iso8601DateTime transactionTimeStamp, final MoneyDetails amount) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.paymentInstructionId = paymentInstructionId;
        this.transactionTimestamp = transactionTimeStamp;
        this.amount = amount;
        this.bankTransactionId = bankTransactionId;
    }

    public BankCode getBankCode() {
        return bankCode;
    }

    public void setBankCode(BankCode bankCode) {
        this.bankCode = bankCode;
    }

    public AccountNumber getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(final AccountNumber accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Iso8601DateTime getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(final Iso8601DateTime transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public EntityId getPaymentInstructionId() {
        return paymentInstructionId;
    }

    // Takes a raw long and wraps it with EntityId.from, so callers holding an EntityId can only
    // supply it through a constructor.
    public void setPaymentInstructionId(final long paymentInstructionId) {
        this.paymentInstructionId = EntityId.from(paymentInstructionId);
    }

    public BankTransactionId getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(final BankTransactionId bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    // Builds the id from a string through BankTransactionId.fromString; what happens on null or
    // malformed input is decided by that factory.
    public void setBankTransactionId(final String bankTransactionId) {
        this.bankTransactionId = BankTransactionId.fromString(bankTransactionId);
    }
}
