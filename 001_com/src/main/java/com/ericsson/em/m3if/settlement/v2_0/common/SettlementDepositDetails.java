/*
 * Describes one deposit instruction within a settlement: the sender's bank details, the amount,
 * the receiver's names and FRIs, a deposit status, and fields for resolution, correction and
 * failure. The class is marked deprecated, so each use draws a compiler warning. JAXB reads and
 * writes the fields directly in propOrder sequence, and the three timestamps are stored as
 * java.util.Date for DateAdapter while the accessors convert them to and from Joda DateTime
 * through DateHelper. The setters only assign, so the constraints below apply only when a Bean
 * Validation validator is run on the instance.
 */
package com.ericsson.em.m3if.settlement.v2_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * Contains details belonging to a settlement deposit instruction.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/common", name = "settlementdepositdetails", propOrder = {
    "id",
    "settlementID",
    "depositStatus",
    "transactionId",
    "senderAccountNumber",
    "senderClearingNumber",
    "amount",
    "transactionDateTime",
    "receiverFirstName",
    "receiverSurname",
    "receivingAccountHolderFRI",
    "receivingAccountFRI",
    "financialTransactionId",
    "failureReason",
    "resolvedReceiverFRI",
    "resolvedFinancialTransactionId",
    "correctedBy",
    "correctionNote",
    "bookingDateTime",
    "lastUpdatedDateTime",
    })
public class SettlementDepositDetails implements Serializable {
	
	/**
     * Version number of serialized instances of this class.
     */
    private static final long serialVersionUID = 1L;
    
    // id, settlementID, depositStatus and amount are the fields that are both @NotNull and
    // required = true in the schema.
    @NotNull
    @XmlElement(name = "id", required = true)
	private Long id;
    
    // The field name ends in capital ID, and propOrder refers to it by that exact Java name, while
    // the XML element is settlementid.
    @NotNull
    @XmlElement(name = "settlementid", required = true)
    private Long settlementID;
    
    // Any DepositStatus value may be set. The class enforces no transition between statuses and
    // does not check which other fields are filled for a given status.
    @NotNull
    @XmlElement(name = "depositstatus", required = true)
    private DepositStatus depositStatus;
    
	// transactionId must be non-blank when validated, yet its XML element is not marked required,
	// so the schema allows it to be absent while validation rejects that.
	@IsExternalReferenceString
	@NotBlank
	@XmlElement(name = "transactionid")
	private String transactionId;

	@IsBankAccount
	@XmlElement(name = "senderaccountnumber")
	private String senderAccountNumber;

	@IsBankCode
	@XmlElement(name = "senderclearingnumber")
	private String senderClearingNumber;

	// Null is rejected by @NotNull, and @Valid additionally runs MoneyDetails' own constraints on
	// the nested object.
	@Valid
	@NotNull
	@IsPositiveAmount
	@XmlElement(name = "amount", required = true)
	private MoneyDetails amount;
	
	// The element name transactiontimeStamp uses the same mixed-case spelling as in
	// PaymentInstructionResponseDetails and must match exactly.
	@XmlElement(name = "transactiontimeStamp")
	@XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionDateTime;

	@IsFirstname
	@XmlElement(name = "receiverfirstname")
	private String receiverFirstName;

	@IsSurname
	@XmlElement(name = "receiversurname")
	private String receiverSurname;

	@IsFinancialResourceIdentifier
	@XmlElement(name = "receivingaccountholderfri")
	private String receivingAccountHolderFRI;

	@IsFinancialResourceIdentifier
	@XmlElement(name = "receivingaccountfri")
	private String receivingAccountFRI;

	@IsPositiveLong(allowZero = false)
	@XmlElement(name = "financialtransactionid")
	private Long financialTransactionId;

	@IsMultiWordString
	@XmlElement(name = "failurereason")
	private String failureReason;

	// Nothing in this class links the resolved FRI or the resolved transaction id to a particular
	// depositStatus; keeping them consistent is up to the code that fills the object.
	@IsFinancialResourceIdentifier
	@XmlElement(name = "resolvedreceiverfri")
	private String resolvedReceiverFRI;

	@IsPositiveLong(allowZero = false)
	@XmlElement(name = "resolvedfinancialtransactionid")
	private Long resolvedFinancialTransactionId;

	// correctedBy and correctionNote are optional and independent of depositStatus here; only
	// their formats are checked, and only when present.
	@IsUsername
	@XmlElement(name = "correctedby")
	private String correctedBy;

	@IsRestrictedString
	@XmlElement(name = "correctionnote")
	private String correctionNote;
	
	@XmlElement(name = "bookingtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date bookingDateTime;
	
	@XmlElement(name = "lastupdatedatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)    
    private Date lastUpdatedDateTime;

    // Accessor order in the class does not affect XML output, which follows propOrder alone.
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSettlementID() {
		return settlementID;
	}

	public void setSettlementID(Long settlementId) {
		this.settlementID = settlementId;
	}
	
	public DateTime getBookingDateTime() {
		return DateHelper.fromDate(bookingDateTime);
	}

	public void setBookingDateTime(DateTime bookingDateTime) {
		this.bookingDateTime = DateHelper.toDate(bookingDateTime);
	}

	public DateTime getLastUpdatedDateTime() {
		return DateHelper.fromDate(lastUpdatedDateTime);
	}

	public void setLastUpdatedDateTime(DateTime lastUpdatedDateTime) {
		this.lastUpdatedDateTime = DateHelper.toDate(lastUpdatedDateTime);
	}

	public String getTransactionId() {
		return transactionId;
	}

	// Stores its argument into transactionId unchanged. A blank value is only reported when a
	// validator runs.
	public void setTransactionId(String bankTransactionId) {
		this.transactionId = bankTransactionId;
	}

	public String getSenderAccountNumber() {
		return senderAccountNumber;
	}

	public void setSenderAccountNumber(String senderAccountNumber) {
		this.senderAccountNumber = senderAccountNumber;
	}

	public String getSenderClearingNumber() {
		return senderClearingNumber;
	}

	public void setSenderClearingNumber(String senderClearingNumber) {
		this.senderClearingNumber = senderClearingNumber;
	}

	public MoneyDetails getAmount() {
		return amount;
	}

	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

	public DateTime getTransactionDateTime() {
		return DateHelper.fromDate(transactionDateTime);
	}

	public void setTransactionDateTime(DateTime transactionDateTime) {
		this.transactionDateTime = DateHelper.toDate(transactionDateTime);
	}

	public String getReceiverFirstName() {
		return receiverFirstName;
	}

	public void setReceiverFirstName(String receiverFirstName) {
		this.receiverFirstName = receiverFirstName;
	}

	public String getReceiverSurname() {
		return receiverSurname;
	}

	public void setReceiverSurname(String receiverSurname) {
		this.receiverSurname = receiverSurname;
	}

	public String getReceivingAccountHolderFRI() {
		return receivingAccountHolderFRI;
	}

	public void setReceivingAccountHolderFRI(String receivingAccountHolderFRI) {
		this.receivingAccountHolderFRI = receivingAccountHolderFRI;
	}

	public String getReceivingAccountFRI() {
		return receivingAccountFRI;
	}

	public void setReceivingAccountFRI(String receivingAccountFRI) {
		this.receivingAccountFRI = receivingAccountFRI;
	}

	public Long getResolvedFinancialTransactionId() {
		return resolvedFinancialTransactionId;
	}

	public void setResolvedFinancialTransactionId(Long resolvedFinancialTransactionId) {
		this.resolvedFinancialTransactionId = resolvedFinancialTransactionId;
	}

	public String getResolvedReceiverFRI() {
		return resolvedReceiverFRI;
	}

	public void setResolvedReceiverFRI(String resolvedReceiverFRI) {
		this.resolvedReceiverFRI = resolvedReceiverFRI;
	}

	public Long getFinancialTransactionId() {
		return financialTransactionId;
	}

	public void setFinancialTransactionId(Long financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public String getCorrectionNote() {
		return correctionNote;
	}

	public void setCorrectionNote(String correctionNote) {
		this.correctionNote = correctionNote;
	}

	public String getCorrectedBy() {
		return correctedBy;
	}

	public void setCorrectedBy(String correctedBy) {
		this.correctedBy = correctedBy;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	public DepositStatus getDepositStatus() {
		return depositStatus;
	}

	public void setDepositStatus(DepositStatus depositStatus) {
		this.depositStatus = depositStatus;
	}

}
