/*
 * Carries a payment-completed notification as a JAXB-bound, Serializable bean. XML elements map
 * straight onto private fields, and Jakarta Bean Validation annotations on those fields mark which
 * values are required and which get nested or custom checks. A caller builds it with the full
 * constructor, or with the no-arg constructor plus setters. With field access, JAXB creates it
 * through the no-arg constructor and then fills the fields directly. No getter or setter copies or
 * checks its value, so constraints are enforced only when a validator is run on the object.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.client.paymentcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentStatus;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.PaymentTokenValue;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend/client",
        name = "paymentcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend/client", name = "",
        propOrder = { "transactionId", "paymentInitiatingUser", "senderBalanceAfter", "fee", "discount", "paymentToken",
            "message", "referenceId", "receivingFRI", "extension", "offerIdentities", "communicationChannel",
            "status" })
@SignedElements( {
    "transactionid",
    "paymentinitiatinguser/fri",
    "paymentinitiatinguser/msisdn",
    "paymenttoken",
    "referenceid",
    "receivingfri",
    "status" } )
public class PaymentCompletedRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static, so it is shared by every instance and never set per object; it is fixed at 1.1 to
    // match the v1_1 namespace of this message.
    @XmlAttribute
    public final static String version = "1.1";

    // Boxed Long so a missing element stays null and @NotNull can report it; the full constructor
    // takes a primitive long, so objects built through it always have a value.
    @XmlElement(name = "transactionid", required = true)
    @NotNull
    private Long transactionId;

    // @Valid makes validation descend into the ReceiverInfo, whose fri and msisdn children are
    // among the signed elements.
    @XmlElement(name = "paymentinitiatinguser", type = ReceiverInfo.class, required = true)
    @Valid
    @NotNull
    private ReceiverInfo paymentInitiatingUser;

    // None of the three MoneyDetails fields carries required = true or @NotNull, so each may be
    // absent from the XML; a value that is present is checked by @IsPositiveAmount and by its own
    // constraints through @Valid.
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    @IsPositiveAmount
    @Valid
    private MoneyDetails senderBalanceAfter;

    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    @Valid
    private MoneyDetails fee;

    @XmlElement(name = "discount", type = MoneyDetails.class)
    @IsPositiveAmount
    @Valid
    private MoneyDetails discount;

    @XmlElement(name = "paymenttoken", type = PaymentTokenValue.class)
    @Valid
    private PaymentTokenValue paymentToken;

    @XmlElement(name = "message", type = MessageValue.class)
    @Valid
    @IsRestrictedString
    private MessageValue message;

    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue referenceId;

    // Required in the XML and @NotNull, yet not a constructor parameter: after the full
    // constructor it is still null until setReceivingFRI is called.
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue receivingFRI;

    @XmlElement(name = "extension", type = ExtensionType.class)
    @Valid
    @ExtensionTypeLength(max = 3959)
    private ExtensionType extension;

    // Marshalled as one offeridentities wrapper holding an offeridentity element for each list
    // entry.
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements( { @XmlElement(name = "offeridentity", type = OfferIdentity.class, required = true) } )
    @Valid
    @NoNullElements
    private List<OfferIdentity> offerIdentities;

    // communicationChannel and status are both required and @NotNull; unlike receivingFRI they are
    // constructor parameters, but a null argument is stored as is.
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    @Valid
    @NotNull
    private CommunicationChannel communicationChannel;

    @XmlElement(name = "status", type = PaymentStatus.class, required = true)
    @Valid
    @NotNull
    private PaymentStatus status;

    public PaymentCompletedRequest() {}

    // Sets every field except referenceId and receivingFRI, each through its setter; the setters
    // only assign, so the order of the calls has no effect, and transactionId is autoboxed from
    // long to Long.
    public PaymentCompletedRequest(long transactionId,
                                   ReceiverInfo paymentInitiatingUser,
                                   MoneyDetails senderBalance,
                                   MoneyDetails fee,
                                   MoneyDetails discount,
                                   PaymentTokenValue paymentToken,
                                   MessageValue message,
                                   ExtensionType extension,
                                   List<OfferIdentity> offerIdentities,
                                   CommunicationChannel communicationChannel,
                                   PaymentStatus status) {
        super();
        this.setFee(fee);
        this.setDiscount(discount);
        this.setTransactionId(transactionId);
        this.setSenderBalanceAfter(senderBalance);
        this.setPaymentToken(paymentToken);
        this.setMessage(message);
        this.setExtension(extension);
        this.setPaymentInitiatingUser(paymentInitiatingUser);
        this.setOfferIdentities(offerIdentities);
        this.setCommunicationChannel(communicationChannel);
        this.setStatus(status);
    }

    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Transaction ID of the money transfer
     */
    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public ReceiverInfo getPaymentInitiatingUser() {
        return paymentInitiatingUser;
    }

    /**
     * User that initiated the payment
     * 
     * @param paymentInitiatingUser
     */
    public void setPaymentInitiatingUser(ReceiverInfo paymentInitiatingUser) {
        this.paymentInitiatingUser = paymentInitiatingUser;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    /**
     * Balance of the sending financial resource after the transfer
     * 
     * @param senderBalanceAfter
     */
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Fee to be paid for this transfer by the sender
     * 
     * @param fee
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * Discount connected to the offers used for this transaction
     * 
     * @param discount
     */
    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    public PaymentTokenValue getPaymentToken() {
        return paymentToken;
    }

    /**
     * Payment reference token of the transfer
     * 
     * @param paymentToken
     */
    public void setPaymentToken(PaymentTokenValue paymentToken) {
        this.paymentToken = paymentToken;
    }

    public MessageValue getMessage() {
        return message;
    }

    /**
     * Message that was sent with the payment request
     * 
     * @param message
     */
    public void setMessage(MessageValue message) {
        this.message = message;
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    /**
     * Reference id provided in the request
     * 
     * @param referenceId
     */
    public void setReferenceId(ReferenceIdValue referenceId) {
        // Optional and settable only here, because the constructor does not take it; it is still
        // one of the signed elements when present.
        this.referenceId = referenceId;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Financial Resource receiving the payment
     * 
     * @param receivingFRI
     */
    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Field that can be used to extend PaymentCompletedRequest.
     * 
     * @param extension
     */
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    public List<OfferIdentity> getOfferIdentities() {
        // Returns the stored list itself, so a caller that modifies it changes this request.
        return offerIdentities;
    }

    /**
     * Identifiers for the offers that concerned the payment
     * 
     * @param offerIdentities
     */
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        // Keeps the caller's list reference, so later changes to that list show up in this
        // request.
        this.offerIdentities = offerIdentities;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * Channel that this transaction was communicated by the customer through
     * 
     * @param communicationChannel
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    public void setStatus(PaymentStatus status) {
        this.status = status;
    }

    /**
     * Returns the status of the payment.
     * 
     * @return the payment status
     */
    public PaymentStatus getStatus() {
        return this.status;
    }
}
