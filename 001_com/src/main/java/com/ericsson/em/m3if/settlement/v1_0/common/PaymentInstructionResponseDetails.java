/*
 * Carries one payment instruction response between XML and Java: JAXB binds the fields directly,
 * in the propOrder sequence, under the settlement v1_0 common namespace. Bean Validation checks
 * the annotated fields and cascades into the nested instruction details. The three timestamps are
 * stored as java.util.Date so that DateAdapter can marshal them. The public accessors use Joda
 * DateTime instead and convert through DateHelper on every get and set. The class is marked
 * deprecated, so compilers warn new callers that use it.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The <code>PaymentInstructionResponseDetails</code> represents the response for
 * each getPaymentInstruction requests.
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "paymentinstructionresponsedetails", propOrder = { "id",
        "settlementId", "paymentInstructionDetails", "transactionId", "result", "message", "failureReason", "transactionTimeStamp",
        "bookingTimeStamp", "lastUpdatedTimeStamp" })
public class PaymentInstructionResponseDetails implements Serializable {

    // Fixed at 1L, so Java serialization keeps accepting older streams when fields are only added;
    // changing a field's type still breaks them.
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "id")
    private Long id;

    @XmlElement(name = "settlementid")
    private Long settlementId;

    // @Valid makes a validator descend into the nested details and report their violations
    // together with this object's own.
    @Valid
    @XmlElement(name = "paymentinstructiondetails", type = PaymentInstructionDetails.class)
    private PaymentInstructionDetails paymentInstructionDetails;

    @IsExternalReferenceString
    @XmlElement(name = "transactionid")
    private String transactionId;

    @XmlElement(name = "result")
    private PaymentInstructionResult result;

    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    @IsMultiWordString
    @XmlElement(name = "failureReason")
    private String failureReason;

    // With field access JAXB reads this Date and never the DateTime getter, so the adapter here
    // decides the XML form; the element name keeps its mixed case and must match what consumers
    // send and expect.
    @XmlElement(name = "transactiontimeStamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionTimeStamp;

    @XmlElement(name = "bookingtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date bookingTimeStamp;

    // Bound to the element lastupdatedatetime, which differs from the field name, so XML payloads
    // use that spelling while propOrder still lists the Java name lastUpdatedTimeStamp.
    @XmlElement(name = "lastupdatedatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedTimeStamp;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(Long settlementId) {
        this.settlementId = settlementId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public PaymentInstructionDetails getPaymentInstructionDetails() {
        return paymentInstructionDetails;
    }

    public void setPaymentInstructionDetails(final PaymentInstructionDetails paymentInstructionDetails) {
        this.paymentInstructionDetails = paymentInstructionDetails;
    }

    public PaymentInstructionResult getResult() {
        return result;
    }

    public void setResult(final PaymentInstructionResult result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    // Joda DateTime is immutable, so callers cannot change the stored time through the returned
    // value; only the matching setter updates it.
    public DateTime getTransactionTimeStamp() {
        return DateHelper.fromDate(this.transactionTimeStamp);
    }

    // Converts to Date before storing because both the XML binding and Java serialization work on
    // the Date field, not on a DateTime.
    public void setTransactionTimeStamp(DateTime transactionTimeStamp) {
        this.transactionTimeStamp = DateHelper.toDate(transactionTimeStamp);
    }

    public DateTime getBookingTimeStamp() {
        return DateHelper.fromDate(this.bookingTimeStamp);
    }

    public void setBookingTimeStamp(final DateTime bookingTimeStamp) {
        this.bookingTimeStamp = DateHelper.toDate(bookingTimeStamp);
    }

    public DateTime getLastUpdatedTimeStamp() {
        return DateHelper.fromDate(this.lastUpdatedTimeStamp);
    }

    public void setLastUpdatedTimeStamp(final DateTime lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = DateHelper.toDate(lastUpdatedTimeStamp);
    }
}
