/*
 * Carries the request body for creating a cash voucher, bound by JAXB to the root element
 * createcashvoucherrequest and serializable for transport. Sender, receiver and amount are marked
 * both required in the schema and @NotNull for Bean Validation, while fri, secret, message and
 * quoteId are optional. Through the QuoteRequest interface, shared code can read and set the quote
 * identifier without knowing this concrete type.
 */
package com.ericsson.em.m3if.voucher.v3_0.createcashvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type is used when creating a Cash Voucher.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "createcashvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = { "fri", "sender", "receiver", "amount", "secret", "message", "quoteId" })
public class CreateCashVoucherRequest implements Serializable, QuoteRequest {

    // A serialization version of 1 ties stored or sent instances to this value; changing it makes
    // bytes written under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The FRI of the account; not required.
     */
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = false)
    private FRIValue fri;

    // Declared second among the fields but listed last in propOrder, so quoteid is written after
    // message in the XML; element order follows propOrder, not the order of declaration.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    /**
     * Identification of the Sender or sending party.
     */
    @Valid
    @NotNull
    @XmlElement(name = "sender", type = VoucherUser.class, required = true)
    private VoucherUser sender;

    /**
     * Identification of the Receiver.
     */
    @Valid
    @NotNull
    @XmlElement(name = "receiver", type = VoucherUser.class, required = true)
    private VoucherUser receiver;

    /**
     * Contains money amount and currency ISO code.
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * Secret that can be sent with the Cash Voucher.
     */
    @Valid
    @XmlElement(name = "secret", type = SecretValue.class, required = false)
    private SecretValue secret;

    /**
     * Message that can be delivered to the receiver of the cash voucher.
     */
    @Valid
    @XmlElement(name = "message", type = MessageValue.class, required = false)
    private MessageValue message;

    // Fulfils the QuoteRequest contract and returns null when the request carried no quoteid
    // element.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public FRIValue getFri() {
        return this.fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public VoucherUser getSender() {
        return this.sender;
    }

    // Stores the reference as given; the @NotNull rule on sender is enforced only when a Validator
    // runs, not by this setter.
    public void setSender(VoucherUser value) {
        this.sender = value;
    }

    public VoucherUser getReceiver() {
        return this.receiver;
    }

    public void setReceiver(VoucherUser receiver) {
        this.receiver = receiver;
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    // A missing amount, or one failing the positive-amount constraint, is reported by validation
    // and not by this setter.
    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    public SecretValue getSecret() {
        return this.secret;
    }

    public void setSecret(SecretValue value) {
        this.secret = value;
    }

    public MessageValue getMessage() {
        return this.message;
    }

    public void setMessage(MessageValue value) {
        this.message = value;
    }

}
