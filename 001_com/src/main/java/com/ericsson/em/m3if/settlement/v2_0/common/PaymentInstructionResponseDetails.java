/*
 * Carries the outcome of one payment instruction: its ids, the nested PaymentInstructionDetails, a
 * result and status, message texts and three timestamps. The class is bound to XML by field in
 * propOrder sequence. No field carries @NotNull, so validation only checks string formats on
 * values that are present and cascades into the nested details. Timestamps are stored as
 * java.util.Date for DateAdapter and exposed as Joda DateTime via DateHelper.
 */
package com.ericsson.em.m3if.settlement.v2_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.settlement.v1_0.common.PaymentInstructionDetails;
import com.ericsson.em.m3if.settlement.v1_0.common.PaymentInstructionResponseStatus;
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
 * Contains details belonging to a payment instruction response.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/common", name = "paymentinstructionresponsedetails", propOrder = {
    "id",
    "settlementId",
    "paymentInstructionDetails",
    "transactionId",
    "result",
    "message",
    "failureReason",
    "transactionTimeStamp",
    "bookingTimeStamp",
    "lastUpdatedTimeStamp",
    "status"})
public class PaymentInstructionResponseDetails implements Serializable {
	
	/**
     * Version number of serialized instances of this class.
     */
    private static final long serialVersionUID = 1L;
    
	@XmlElement(name = "id")
    private Long id;
	
	@XmlElement(name = "settlementid")
	private Long settlementId;
	
	// type names the same class as the field, so JAXB binds exactly PaymentInstructionDetails.
	// @Valid runs that class's own constraints when a validator checks this object and the details
	// are not null.
	@XmlElement(name = "paymentinstructiondetails", type = PaymentInstructionDetails.class)
	@Valid
	private PaymentInstructionDetails paymentInstructionDetails;
	
	@IsExternalReferenceString
	@XmlElement(name = "transactionid")
	private String transactionId;
	
	// result (SUCCESS, FAILED or PENDING) and status are separate values of different enums, and
	// nothing in this class keeps them consistent with each other.
	@XmlElement(name = "result")
    private PaymentInstructionResult result;
	
	@IsRestrictedString
	@XmlElement(name = "message")
	private String message;
	
	// This element is spelled failureReason in camel case, unlike the lower-case names around it.
	// XML names are case-sensitive, so the spelling must match exactly.
	@IsMultiWordString
	@XmlElement(name = "failureReason")
	private String failureReason;
	
	// The element name transactiontimeStamp has a capital S and must match exactly, because XML
	// element names are case-sensitive.
	@XmlElement(name = "transactiontimeStamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionTimeStamp;
	
	@XmlElement(name = "bookingtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date bookingTimeStamp;
	
	// The element name lastupdatedatetime matches SettlementDepositDetails but not the
	// lastupdatetimestamp of BankInstructionDetails.
	@XmlElement(name = "lastupdatedatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)   
    private Date lastUpdatedTimeStamp;
    
    @XmlElement(name = "status")
    private PaymentInstructionResponseStatus status;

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

	public PaymentInstructionDetails getPaymentInstructionDetails() {
		return paymentInstructionDetails;
	}

	public void setPaymentInstructionDetails(PaymentInstructionDetails paymentInstructionDetails) {
		this.paymentInstructionDetails = paymentInstructionDetails;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public PaymentInstructionResult getResult() {
		return result;
	}

	public void setResult(PaymentInstructionResult result) {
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

	// Each timestamp getter rebuilds a DateTime from the stored Date, so a time zone given to the
	// matching setter is not preserved.
	public DateTime getTransactionTimeStamp() {
		return DateHelper.fromDate(transactionTimeStamp);
	}

	public void setTransactionTimeStamp(DateTime transactionTimeStamp) {
		this.transactionTimeStamp = DateHelper.toDate(transactionTimeStamp);
	}

	public DateTime getBookingTimeStamp() {
		return DateHelper.fromDate(bookingTimeStamp);
	}

	public void setBookingTimeStamp(DateTime bookingTimeStamp) {
		this.bookingTimeStamp = DateHelper.toDate(bookingTimeStamp);
	}

	public DateTime getLastUpdatedTimeStamp() {
		return DateHelper.fromDate(lastUpdatedTimeStamp);
	}

	public void setLastUpdatedTimeStamp(DateTime lastUpdatedTimeStamp) {
		this.lastUpdatedTimeStamp = DateHelper.toDate(lastUpdatedTimeStamp);
	}

	public PaymentInstructionResponseStatus getStatus() {
		return status;
	}

	public void setStatus(PaymentInstructionResponseStatus status) {
		this.status = status;
	}
    
}
