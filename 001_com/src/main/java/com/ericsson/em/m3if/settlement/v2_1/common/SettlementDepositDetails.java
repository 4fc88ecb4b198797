/*
 * Data carrier for one settlement deposit, including its correction and resolution details. It is
 * bound to XML through JAXB field access and checked by Jakarta Bean Validation constraints on its
 * fields. Because JAXB reads and writes the private fields directly, the getters and setters serve
 * Java callers only and are bypassed during marshalling. Timestamps are held as java.util.Date so
 * DateAdapter can format them, while the accessors convert to and from Joda DateTime through
 * DateHelper. The constraints take effect only when a validator is run on an instance.
 */
package com.ericsson.em.m3if.settlement.v2_1.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.settlement.v2_0.common.DepositStatus;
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
 * Class that represents a settlement deposit with extended information.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_1/common",
        name = "settlementdepositdetails",
        propOrder = { "id",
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
                      "inApprovalQueue" })
public class SettlementDepositDetails implements Serializable {

    // Kept fixed so Java serialization treats instances written by other builds of this class as
    // compatible, even after fields are added; only an explicit change here makes older streams be
    // rejected.
    private static final long serialVersionUID = 1L;

    // required=true only marks the element mandatory in the generated schema, and unmarshalling
    // does not reject a missing id; the @NotNull check is what catches it when the object is
    // validated.
    @NotNull
    @XmlElement(name = "id", required = true)
    private Long id;

    @NotNull
    @XmlElement(name = "settlementid", required = true)
    private Long settlementID;

    @NotNull
    @XmlElement(name = "depositstatus", required = true)
    private DepositStatus depositStatus;

    // Not XML-required, so an absent element leaves this null, and whether a missing or empty
    // value is accepted is decided by the validators, not by the binding.
    @XmlElement(name = "transactionid")
    @IsExternalReferenceString
    @NotBlank
    private String transactionId;

    @XmlElement(name = "senderaccountnumber")
    @IsBankAccount
    private String senderAccountNumber;

    @XmlElement(name = "senderclearingnumber")
    @IsBankCode
    private String senderClearingNumber;

    // @Valid cascades validation into the MoneyDetails object's own constraints, in addition to
    // the null and positive-amount checks applied to the field itself.
    @XmlElement(name = "amount", required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails amount;

    // The element name differs from the field name, and propOrder above lists Java field names
    // rather than element names, so renaming this field means updating propOrder or JAXB context
    // creation fails.
    @XmlElement(name = "transactiontimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionDateTime;

    @XmlElement(name = "receiverfirstname")
    @IsFirstname
    private String receiverFirstName;

    @XmlElement(name = "receiversurname")
    @IsSurname
    private String receiverSurname;

    @XmlElement(name = "receivingaccountholderfri")
    @IsFinancialResourceIdentifier
    private String receivingAccountHolderFRI;

    @XmlElement(name = "receivingaccountfri")
    @IsFinancialResourceIdentifier
    private String receivingAccountFRI;

    // Optional, so null is allowed; when present, it is checked by a constraint configured with
    // allowZero = false, as is resolvedFinancialTransactionId.
    @XmlElement(name = "financialtransactionid")
    @IsPositiveLong(allowZero = false)
    private Long financialTransactionId;

    @XmlElement(name = "failurereason")
    @IsMultiWordString
    private String failureReason;

    @XmlElement(name = "resolvedreceiverfri")
    @IsFinancialResourceIdentifier
    private String resolvedReceiverFRI;

    @XmlElement(name = "resolvedfinancialtransactionid")
    @IsPositiveLong(allowZero = false)
    private Long resolvedFinancialTransactionId;

    @XmlElement(name = "correctedby")
    @IsUsername
    private String correctedBy;

    @XmlElement(name = "correctionnote")
    @IsRestrictedString
    private String correctionNote;

    // Like transactionDateTime, this uses a timestamp element name over a DateTime field name;
    // keep propOrder in step with the field name, not the element name.
    @XmlElement(name = "bookingtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date bookingDateTime;

    @XmlElement(name = "lastupdatedatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedDateTime;

    // Primitive, so it is never null: it is false both when the element is absent and when the
    // setter was never called, and it is always written out on marshalling.
    @XmlElement(name = "inapprovalqueue", defaultValue="false")
    private boolean inApprovalQueue;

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

    // Converts the stored Date through DateHelper, so the field type stays Date for the XML
    // adapter while callers work in Joda DateTime; the other two timestamp accessors follow the
    // same pattern.
    public DateTime getBookingDateTime() {

        return DateHelper.fromDate(bookingDateTime);
    }

    // Stores the DateHelper conversion of the argument, so the value set here is what DateAdapter
    // later writes to XML.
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

    // Returns the held reference, not a copy, so callers and this deposit share the same
    // MoneyDetails instance.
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

    // The only boolean property; unlike the boxed fields it cannot be cleared, so false doubles as
    // "unset".
    public void setInApprovalQueue(boolean flag) {

        this.inApprovalQueue = flag;
    }

    public boolean isInApprovalQueue() {

        return inApprovalQueue;
    }
}
