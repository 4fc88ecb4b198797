/*
 * Carries a debit request between XML and Java. JAXB binds each private field directly to a
 * lowercase element, and propOrder fixes the order of those elements. Jakarta Bean Validation
 * checks the annotated constraints once the object is filled in. The class fulfils both the
 * QuoteRequest and PreReserveRequest contracts, so quoting code and pre-reservation code can use
 * the same instance through the overridden accessors. The from FRI, the to FRI, the amount and the
 * external transaction id are required both in the schema and by @NotNull; every other field is
 * optional.
 */
package com.ericsson.em.m3if.financial.v1_2.debit;

import com.ericsson.em.m3if.financial.v1_0.prereservation.PreReserveRequest;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.Coupon;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.UrlValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debits an account of a subscriber.
 */
@Deprecated
@XmlRootElement(name = "debitrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "",
        propOrder = { "fromFRI", "toFRI", "amount", "transferType", "externalTransactionId", "fromMessage", "toMessage", "referenceId",
                      "quoteId", "coupon", "includeOffNet", "callbackUrl", "preReservationValidityDays", "preReservationMessageToPayer",
                      "preReservationId" })
@SignedElements({ "fromfri", "tofri", "amount/amount", "amount/currency", "externaltransactionid" })
public class DebitRequest implements Serializable, QuoteRequest, PreReserveRequest {

    // Constants -----------------------------------------------------
    private static final long serialVersionUID = 1L;
    // Attribute -----------------------------------------------------
    @XmlElement(name = "fromfri", required = true)
    @NotNull
    @Valid
    private FRIValue fromFRI;

    // Required like fromFRI; @Valid makes validation descend into the FRIValue's own constraints
    // instead of checking only that a value is present.
    @XmlElement(name = "tofri", required = true)
    @NotNull
    @Valid
    private FRIValue toFRI;

    // Checked for presence, for its inner constraints through @Valid, and by IsPositiveAmount; its
    // amount and currency sub-elements appear as amount/amount and amount/currency in
    // @SignedElements.
    @XmlElement(name = "amount", required = true)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    // The only required field whose getter returns an Optional; getExternalTransactionId explains
    // how that getter behaves while the field is null.
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class, required = true)
    @Valid
    @NotNull
    private ExternalTransactionIdValue externalTransactionId;

    // Optional free text, like toMessage below: when the element is absent the field stays null
    // and the matching getter returns an empty Optional.
    @XmlElement(name = "frommessage")
    @Length(max = 256)
    @IsRestrictedString
    private String fromMessage;

    @XmlElement(name = "tomessage")
    @Length(max = 256)
    @IsRestrictedString
    private String toMessage;

    @XmlElement(name = "referenceid")
    @Valid
    private ClientReferenceIdValue referenceId;

    // Kept as the QuoteId object because getQuoteId returns it unwrapped, while getIdOfQuote gives
    // an Optional string view of the same field.
    @XmlElement(name = "quoteid")
    @Valid
    private QuoteId quoteId;

    @XmlElement(name = "coupon", type = Coupon.class)
    @Valid
    private Coupon coupon;

    // Starts as false both in Java and as the schema default, so a new request, or an unmarshalled
    // one without the element, reports Optional.of(false); only setIncludeOffNet(null) makes the
    // getter empty.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    @XmlElement(name = "callbackurl", type = UrlValue.class)
    @Valid
    private UrlValue callbackUrl;

    // Marshalled as validitydays rather than under the field name; @Min(0) allows zero and rejects
    // negative values, and null passes because Bean Validation treats a missing value as valid for
    // @Min.
    @XmlElement(name = "validitydays")
    @Min(0)
    private Long preReservationValidityDays;

    // Marshalled as reservationmessage, a name that differs from the field name; @Valid applies
    // the MessageValue's own constraints when a value is present.
    @XmlElement(name = "reservationmessage")
    @Valid
    private MessageValue preReservationMessageToPayer;

    @XmlElement(name = "prereservationid")
    @IsPositiveLong
    private Long preReservationId;

    // Declared last but marshalled fourth, right after amount, because propOrder decides the
    // element sequence and field order does not.
    @XmlElement(name = "transfertype", type = TransferType.class)
    @Valid
    private TransferType transferType;

    // Public --------------------------------------------------------

    @Override
    public FRIValue getFromFRI() {
        return this.fromFRI;
    }

    // This setter and the others below store the reference as given and check nothing; constraints
    // apply only when a validator runs over the whole object.
    @Override
    public void setFromFRI(final FRIValue fromFRI) {
        this.fromFRI = fromFRI;
    }

    @Override
    public FRIValue getToFRI() {
        return this.toFRI;
    }

    @Override
    public void setToFRI(final FRIValue toFRI) {
        this.toFRI = toFRI;
    }

    @Override
    public MoneyDetails getAmount() {
        return this.amount;
    }

    @Override
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    @Override
    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        // Unlike the other Optional getters this one uses Optional.of, so it throws
        // NullPointerException while externalTransactionId is null, for example on a new instance
        // before setExternalTransactionId is called.
        return Optional.of(externalTransactionId);
    }

    @Override
    public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public Optional<String> getFromMessage() {
        return Optional.ofNullable(fromMessage);
    }

    public void setFromMessage(@Nullable final String fromMessage) {
        this.fromMessage = fromMessage;
    }

    public Optional<String> getToMessage() {
        return Optional.ofNullable(toMessage);
    }

    public void setToMessage(@Nullable final String toMessage) {
        this.toMessage = toMessage;
    }

    @Override
    public Optional<ClientReferenceIdValue> getReferenceId() {
        return Optional.ofNullable(referenceId);
    }

    @Override
    public void setReferenceId(@Nullable final ClientReferenceIdValue id) {
        this.referenceId = id;
    }

    @Override
    public QuoteId getQuoteId() {
        // Can return null, because the QuoteRequest contract exposes the QuoteId itself rather
        // than an Optional.
        return this.quoteId;
    }

    public Optional<String> getIdOfQuote() {
        // Yields an empty Optional when no quote is set; otherwise it yields QuoteId.getValue(),
        // and a null from getValue() also becomes empty because map turns a null result into an
        // empty Optional.
        return Optional.ofNullable(this.quoteId).map(QuoteId::getValue);
    }

    @Override
    public void setQuoteId(@Nullable final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public Optional<Coupon> getCoupon() {
        return Optional.ofNullable(this.coupon);
    }

    public void setCoupon(@Nullable final Coupon coupon) {
        this.coupon = coupon;
    }

    public Optional<Boolean> getIncludeOffNet() {
        return Optional.ofNullable(this.includeOffNet);
    }

    // Null is accepted and replaces the false default, after which getIncludeOffNet returns an
    // empty Optional.
    public void setIncludeOffNet(@Nullable final Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    public Optional<UrlValue> getCallbackUrl() {
        return Optional.ofNullable(callbackUrl);
    }

    public void setCallbackUrl(@Nullable final UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    @Override
    public Optional<Long> getPreReservationValidityDays() {
        return Optional.ofNullable(preReservationValidityDays);
    }

    @Override
    public void setPreReservationValidityDays(@Nullable final Long preReservationValidityDays) {
        this.preReservationValidityDays = preReservationValidityDays;
    }

    @Override
    public Optional<MessageValue> getPreReservationMessageToPayer() {
        return Optional.ofNullable(this.preReservationMessageToPayer);
    }

    @Override
    public void setPreReservationMessageToPayer(@Nullable final MessageValue preReservationMessageToPayer) {
        this.preReservationMessageToPayer = preReservationMessageToPayer;
    }

    @Override
    public Optional<Long> getPreReservationId() {
        return Optional.ofNullable(preReservationId);
    }

    @Override
    public void setPreReservationId(@Nullable final Long preReservationId) {
        this.preReservationId = preReservationId;
    }

    @Override
    public Optional<TransferType> getTransferType() {
        return Optional.ofNullable(transferType);
    }

    @Override
    public void setTransferType(@Nullable final TransferType transferType) {
        this.transferType = transferType;
    }
}
