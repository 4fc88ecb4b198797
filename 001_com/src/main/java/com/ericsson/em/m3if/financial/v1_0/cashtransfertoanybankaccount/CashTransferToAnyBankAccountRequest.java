/*
 * Defines the XML and Bean Validation contract for a cash transfer request that moves an amount
 * from a sending FRI to a receiving bank account. Callers or JAXB fill the fields, and a validator
 * later checks them against the annotations. The amount, sending FRI, receiving account and cash
 * user are required. The sender note, receiver details, quote id and retry limit are optional. The
 * quote id is also reachable through QuoteRequest, so code that only knows that interface can read
 * and attach a quote.
 */
package com.ericsson.em.m3if.financial.v1_0.cashtransfertoanybankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.BankAccountIdentifier;
import com.ericsson.em.m3if.v1_0.common.CashUserInformation;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.validators.IsIntegerWithinRange;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the private fields directly, so getters and setters play no part in
 * the XML. propOrder fixes the child element order, and any new mapped field must be added to it
 * or JAXB rejects the class.
 */
@XmlRootElement(namespace = "http://namespace.example/em/emm/financial/v1_0",
    name = "cashtransfertoanybankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
    namespace = "http://namespace.example/em/emm/financial/v1_0",
    propOrder = { "amount",
                  "sendingFRI",
                  "receivingBankAccountIdentifier",
                  "senderNote",
                  "receiverMessage",
                  "receiverFirstName",
                  "receiverSurname",
                  "receiverMsisdn",
                  "quoteId",
                  "cashUser",
                  "maxNumberOfRetries" })
public class CashTransferToAnyBankAccountRequest implements Serializable, QuoteRequest {
    // Keeping this fixed at 1 lets serialized instances stay readable across compatible field
    // changes.
    private static final long serialVersionUID = 1L;

    // Required twice over: by the XML schema and by @NotNull. @Valid also runs MoneyDetails' own
    // constraints, and @IsPositiveAmount is applied as well.
    @NotNull
    @Valid
    @XmlElement(name = "amount",
                required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // The explicit type tells JAXB to bind FRIValue itself, and @Valid checks that value's own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "sendingfri",
                required = true,
                type = FRIValue.class)
    private FRIValue sendingFRI;

    // Required destination account; @Valid checks the BankAccountIdentifier's nested constraints.
    @NotNull
    @Valid
    @XmlElement(name = "receivingbankaccountidentifier",
                required = true,
                type = BankAccountIdentifier.class)
    private BankAccountIdentifier receivingBankAccountIdentifier;

    // This field and the receiver fields below may be null. Bean Validation only cascades @Valid
    // into a value that is present, so a missing note passes.
    @Valid
    @XmlElement(name = "sendernote",
                required = false,
                type = MessageValue.class)
    private MessageValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage",
                required = false,
                type = MessageValue.class)
    private MessageValue receiverMessage;

    @Valid
    @XmlElement(name = "receiverfirstname",
                required = false,
                type = FirstnameValue.class)
    private FirstnameValue receiverFirstName;

    @Valid
    @XmlElement(name = "receiversurname",
                required = false,
                type = SurnameValue.class)
    private SurnameValue receiverSurname;

    @Valid
    @XmlElement(name = "receivermsisdn",
                required = false,
                type = MsisdnValue.class)
    private MsisdnValue receiverMsisdn;

    // Optional here, and read and written through the QuoteRequest overrides below rather than a
    // plain bean pair.
    @Valid
    @XmlElement(name = "quoteid",
                required = false)
    private QuoteId quoteId;

    // The cash user details are mandatory, like the amount, and are validated in depth.
    @NotNull
    @Valid
    @XmlElement(name = "cashuser",
                required = true)
    private CashUserInformation cashUser;

    // Boxed so that absence stays null. The bound permits 0 and sets no upper limit, so 0, 3 and
    // 1000 all pass and -1 fails.
    @IsIntegerWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries",
                required = false)
    private Integer maxNumberOfRetries;

    public MoneyDetails getAmount() {
        return amount;
    }

    // Setters store the value as given. Constraints are only checked when a validator runs over
    // the object.
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    // Satisfies QuoteRequest, so generic quote handling can read the id without knowing this
    // request type.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public BankAccountIdentifier getReceivingBankAccountIdentifier() {
        return receivingBankAccountIdentifier;
    }

    public void setReceivingBankAccountIdentifier(BankAccountIdentifier receivingBankAccountIdentifier) {
        this.receivingBankAccountIdentifier = receivingBankAccountIdentifier;
    }

    public MessageValue getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(MessageValue senderNote) {
        this.senderNote = senderNote;
    }

    public MessageValue getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(MessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public FirstnameValue getReceiverFirstName() {
        return receiverFirstName;
    }

    public void setReceiverFirstName(FirstnameValue receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    public SurnameValue getReceiverSurname() {
        return receiverSurname;
    }

    public void setReceiverSurname(SurnameValue receiverSurname) {
        this.receiverSurname = receiverSurname;
    }

    public MsisdnValue getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public void setReceiverMsisdn(MsisdnValue receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    // Lets quote handling attach a quote id to an already built request.
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public CashUserInformation getCashUser() {
        return cashUser;
    }

    public void setCashUser(CashUserInformation cashUser) {
        this.cashUser = cashUser;
    }

    public Integer getMaxNumberOfRetries() {
        return maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries(Integer maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

}
