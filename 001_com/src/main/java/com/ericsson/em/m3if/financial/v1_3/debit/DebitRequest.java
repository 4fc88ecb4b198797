/*
 * Carries a debit instruction as an XML document in the financial v1_3 namespace, bound by JAXB
 * directly to its fields, with Bean Validation constraints declared on those fields. It also
 * serves as a QuoteRequest and a PreReserveRequest, and most of its accessors are overrides of
 * those contracts. Only amount and externaltransactionid are declared mandatory; every other
 * element may be absent. Most getters return an absent value as an empty Optional rather than
 * null, but the FRI, amount and quote-id getters return the raw field. The signed-elements list
 * names the subset of elements covered by the message signature, using XML element names and slash
 * paths into the amount.
 */
package com.ericsson.em.m3if.financial.v1_3.debit;

import com.ericsson.em.m3if.financial.v1_0.prereservation.PreReserveRequest;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.Coupon;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NumberOfRetriesValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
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
 * A debit request with support for
 * 1. quotes
 * 2. pre-reservation where the debit creates and uses the reservation
 */
@XmlRootElement(name = "debitrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder =
{ "fromFRI",
  "toFRI",
  "preApprovalId",
  "externalPreApprovalId",
  "amount",
  "transferType",
  "externalTransactionId",
  "fromMessage",
  "toMessage",
  "referenceId",
  "quoteId",
  "coupon",
  "includeOffNet",
  "callbackUrl",
  "preReservationValidityDays",
  "preReservationMessageToPayer",
  "preReservationId",
  "scheduleDate",
  "numberOfRetries" })
@SignedElements(
{ "fromfri",
  "tofri",
  "preapprovalid",
  "externalpreapprovalid",
  "amount/amount",
  "amount/currency",
  "externaltransactionid" })
public class DebitRequest implements Serializable, QuoteRequest, PreReserveRequest
{
    // Fixed version id for Java serialization; if the field set changes while this stays 1L,
    // deserializing instances written by the older layout can fail or leave fields unset.
    private static final long serialVersionUID = 1L;

    // Neither FRI carries NotNull, so both may be absent even though both appear in the signed
    // set; @Valid cascades into the nested FRIValue constraints only when a value is present.
    @Valid
    @XmlElement(name = "fromfri")
    private FRIValue fromFRI;

    @Valid
    @XmlElement(name = "tofri")
    private FRIValue toFRI;

    /**
     * The pre-Approve Id credited by the creditor
     */
    @Valid
    @XmlElement(name = "preapprovalid", type = PreApprovalIdValue.class)
    private PreApprovalIdValue preApprovalId;

    /**
     * The identifier of the external pre-Approve Id credited by the creditor
     * <p>
     * This is the id used by the external pre-Approve Vendor
     */
    @Valid
    @XmlElement(name = "externalpreapprovalid", type = ReferenceIdValue.class)
    private ReferenceIdValue externalPreApprovalId;

    // NotNull flags a missing amount as a violation, and required=true marks the element mandatory
    // in the XML mapping. @Valid checks the inner MoneyDetails fields, and IsPositiveAmount
    // applies on top. The amount and currency children are signed separately, as amount/amount and
    // amount/currency.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Declared mandatory, yet the overriding getter wraps it in an Optional, so code that reads it
    // before validation has run can still see it empty.
    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue externalTransactionId;

    // Free text limited to 256 by Length and constrained by IsRestrictedString; with no NotNull,
    // the element may be left out entirely.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    // Same length and content limits as fromMessage. Neither message is in the signed set, so
    // changing either does not alter what the signature covers.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    /**
     * The reference Id is an optional element, containing a unique Id created by the client
     */
    @Valid
    @XmlElement(name = "referenceid")
    private ClientReferenceIdValue referenceId;

    /**
     * The id of the quote the debit applies to
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "coupon", type = Coupon.class)
    private Coupon coupon;

    /**
     * Indicates that we want to include off net pricing in the quotation
     */
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    /**
     * the callback used for async calls
     */
    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    /**
     * The number of days the pre-reservation is good for
     */
    @Min(0)
    @XmlElement(name = "validitydays")
    private Long preReservationValidityDays;

    /**
     * The details to send to the payer about this pre-reservation
     */
    @Valid
    @XmlElement(name = "reservationmessage")
    private MessageValue preReservationMessageToPayer;

    /**
     * The Id of the pre-reservation that the debit completes
     */
    @IsPositiveLong
    @XmlElement(name = "prereservationid")
    private Long preReservationId;

    /**
     * The transfer type as per 2.1
     */
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

    /**
     * When to schedule the debit
     */
    @Valid
    @XmlElement(name = "scheduledate", type = Iso8601Date.class)
    private Iso8601Date scheduleDate;

    /**
     * Number of retries
     */
    @Valid
    @XmlElement(name = "numberofretries", type = NumberOfRetriesValue.class)
    private NumberOfRetriesValue numberOfRetries;

    // Returns the stored field as is, null included, unlike the Optional-returning getters further
    // down.
    @Override
    public FRIValue getFromFRI()
    {
        return fromFRI;
    }

    @Override
    public void setFromFRI(FRIValue fromFRI)
    {
        this.fromFRI = fromFRI;
    }

    @Override
    public FRIValue getToFRI()
    {
        return toFRI;
    }

    @Override
    public void setToFRI(FRIValue toFRI)
    {
        this.toFRI = toFRI;
    }

    // Not an override, so only code holding the concrete DebitRequest can read the pre-approval
    // ids. A null field yields Optional.empty().
    public Optional<PreApprovalIdValue> getPreApprovalId()
    {
        return Optional.ofNullable(this.preApprovalId);
    }

    public void setPreApprovalId(PreApprovalIdValue preApprovalId)
    {
        this.preApprovalId = preApprovalId;
    }

    public Optional<ReferenceIdValue> getExternalPreApprovalId()
    {
        return Optional.ofNullable(this.externalPreApprovalId);
    }

    public void setExternalPreApprovalId(ReferenceIdValue externalPreApprovalId)
    {
        this.externalPreApprovalId = externalPreApprovalId;
    }

    // Returns the raw MoneyDetails or null. The non-null guarantee comes from the NotNull
    // constraint, not from this accessor or its setter.
    @Override
    public MoneyDetails getAmount()
    {
        return amount;
    }

    @Override
    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    @Override
    public Optional<ExternalTransactionIdValue> getExternalTransactionId()
    {
        return Optional.ofNullable(externalTransactionId);
    }

    @Override
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    public Optional<String> getFromMessage()
    {
        return Optional.ofNullable(fromMessage);
    }

    public void setFromMessage(@Nullable String fromMessage)
    {
        this.fromMessage = fromMessage;
    }

    public Optional<String> getToMessage()
    {
        return Optional.ofNullable(toMessage);
    }

    public void setToMessage(@Nullable String toMessage)
    {
        this.toMessage = toMessage;
    }

    @Override
    public Optional<ClientReferenceIdValue> getReferenceId()
    {
        return Optional.ofNullable(referenceId);
    }

    @Override
    public void setReferenceId(@Nullable ClientReferenceIdValue id)
    {
        this.referenceId = id;
    }

    // Returns the QuoteId object itself, or null, as the overridden signature declares.
    // getIdOfQuote below is the null-safe path to its string value.
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    // Unwraps to the quote's string. A null quoteId gives empty, and so does a QuoteId whose
    // getValue returns null, because Optional.map turns a null result into empty.
    public Optional<String> getIdOfQuote()
    {
        return Optional.ofNullable(quoteId)
                       .map(QuoteId::getValue);
    }

    @Override
    public void setQuoteId(@Nullable QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    public Optional<Coupon> getCoupon()
    {
        return Optional.ofNullable(coupon);
    }

    public void setCoupon(@Nullable Coupon coupon)
    {
        this.coupon = coupon;
    }

    // The field initializer sets it to false, so a newly constructed request reports
    // Optional.of(false). Only an explicit setIncludeOffNet(null) makes it empty, so callers
    // wanting a plain boolean still need orElse.
    public Optional<Boolean> getIncludeOffNet()
    {
        return Optional.ofNullable(includeOffNet);
    }

    public void setIncludeOffNet(@Nullable Boolean includeOffNet)
    {
        this.includeOffNet = includeOffNet;
    }

    public Optional<UrlValue> getCallbackUrl()
    {
        return Optional.ofNullable(callbackUrl);
    }

    public void setCallbackUrl(@Nullable UrlValue callbackUrl)
    {
        this.callbackUrl = callbackUrl;
    }

    // Min(0) admits zero, and by Bean Validation rules null passes Min as well. An empty result
    // here and Optional.of(0L) are therefore two distinct valid states.
    @Override
    public Optional<Long> getPreReservationValidityDays()
    {
        return Optional.ofNullable(preReservationValidityDays);
    }

    @Override
    public void setPreReservationValidityDays(@Nullable Long preReservationValidityDays)
    {
        this.preReservationValidityDays = preReservationValidityDays;
    }

    @Override
    public Optional<MessageValue> getPreReservationMessageToPayer()
    {
        return Optional.ofNullable(preReservationMessageToPayer);
    }

    @Override
    public void setPreReservationMessageToPayer(@Nullable MessageValue preReservationMessageToPayer)
    {
        this.preReservationMessageToPayer = preReservationMessageToPayer;
    }

    // IsPositiveLong is the only check on this id. Nothing in this class ties it to the
    // validity-days or message-to-payer fields, so any combination of the three can be set.
    @Override
    public Optional<Long> getPreReservationId()
    {
        return Optional.ofNullable(preReservationId);
    }

    @Override
    public void setPreReservationId(@Nullable Long preReservationId)
    {
        this.preReservationId = preReservationId;
    }

    // The XML position of transfertype comes from propOrder, where it sits straight after amount,
    // not from the order the fields are declared in.
    @Override
    public Optional<TransferType> getTransferType()
    {
        return Optional.ofNullable(transferType);
    }

    @Override
    public void setTransferType(@Nullable TransferType transferType)
    {
        this.transferType = transferType;
    }

    // Not part of either implemented interface. Its format rules live in Iso8601Date and run
    // through @Valid.
    public Optional<Iso8601Date> getScheduleDate()
    {
        return Optional.ofNullable(scheduleDate);
    }

    public void setScheduleDate(@Nullable Iso8601Date scheduleDate)
    {
        this.scheduleDate = scheduleDate;
    }

    public Optional<NumberOfRetriesValue> getNumberOfRetries()
    {
        return Optional.ofNullable(numberOfRetries);
    }

    public void setNumberOfRetries(@Nullable NumberOfRetriesValue numberOfRetries)
    {
        this.numberOfRetries = numberOfRetries;
    }
}
