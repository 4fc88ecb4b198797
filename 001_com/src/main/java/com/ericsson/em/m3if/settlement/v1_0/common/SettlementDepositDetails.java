/*
 * Carries the details of one deposit from a get-deposits result. These are ids, status, bank
 * transaction and sender account data, amount, receiver names and identifiers, failure reason,
 * resolved receiver and transaction identifiers, correction author and note, and three timestamps.
 * JAXB binds the fields directly under the settlement v1_0 namespace in propOrder sequence, and
 * Bean Validation checks them, with @Valid cascading into the amount. Timestamps are held as
 * java.util.Date for DateAdapter and exposed as Joda DateTime through DateHelper on each get and
 * set.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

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
 * The <class>SettlementDepositDetails</class> represents the details of the result
 * of a get deposits request.
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "settlementdepositdetails", propOrder = { "id", "settlementID", "depositStatus", "transactionId", "senderAccountNumber",
        "senderClearingNumber", "amount", "transactionDateTime", "receiverFirstName", "receiverSurname", "receivingAccountHolderFRI",
        "receivingAccountFRI", "financialTransactionId", "failureReason", "resolvedReceiverFRI", "resolvedFinancialTransactionId",
        "correctedBy", "correctionNote", "bookingDateTime", "lastUpdatedDateTime" })
public class SettlementDepositDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull is what rejects a missing id on validation; the required flag only shapes the
    // generated schema, and JAXB does not enforce it when unmarshalling.
    @XmlElement(name = "id", required = true)
    @NotNull
    private Long id;

    // Only id and amount carry @NotNull, so settlementID and depositStatus are marked required in
    // the schema but a validator still accepts them as null.
    @XmlElement(name = "settlementid", required = true)
    private Long settlementID;

    // Unqualified, so this resolves to the DepositStatus of this package, not the v2_0 type that
    // SettlementDeposit uses.
    @XmlElement(name = "depositstatus", required = true)
    private DepositStatus depositStatus;

    // This @NotBlank is the validators-package annotation imported above, not the
    // jakarta.validation one, so its exact rule comes from that package.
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

    // Three checks stack on the amount: @NotNull rejects a missing value, @Valid cascades into
    // MoneyDetails, and @IsPositiveAmount applies to the amount as a whole.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // The Java field transactionDateTime is bound to the element transactiontimeStamp, the same
    // element name PaymentInstructionResponseDetails uses for its transaction time; propOrder
    // lists the Java name.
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

    // Two Long identifiers share @IsPositiveLong with allowZero = false, this one and
    // resolvedFinancialTransactionId; as a boxed Long either may also stay null, since neither has
    // @NotNull.
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    @IsMultiWordString
    @XmlElement(name = "failurereason")
    private String failureReason;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "resolvedreceiverfri")
    private String resolvedReceiverFRI;

    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "resolvedfinancialtransactionid")
    private Long resolvedFinancialTransactionId;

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

    // The element name lastupdatedatetime matches the one PaymentInstructionResponseDetails uses
    // for its last-update time.
    @XmlElement(name = "lastupdatedatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedDateTime;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getSettlementID() {
        return settlementID;
    }

    // The parameter is named settlementId while the field and accessor use settlementID; propOrder
    // must keep the field spelling settlementID, or JAXB fails when building its context.
    public void setSettlementID(final Long settlementId) {
        this.settlementID = settlementId;
    }

    // Each date getter converts the stored Date through DateHelper on every call; nothing is
    // cached, so repeated calls repeat the conversion.
    public DateTime getBookingDateTime() {
        return DateHelper.fromDate(bookingDateTime);
    }

    // Stores only the converted Date, the form that JAXB and Java serialization both see; no
    // DateTime is kept.
    public void setBookingDateTime(final DateTime bookingDateTime) {
        this.bookingDateTime = DateHelper.toDate(bookingDateTime);
    }

    public DateTime getLastUpdatedDateTime() {
        return DateHelper.fromDate(lastUpdatedDateTime);
    }

    public void setLastUpdatedDateTime(final DateTime lastUpdatedDateTime) {
        this.lastUpdatedDateTime = DateHelper.toDate(lastUpdatedDateTime);
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final String bankTransactionId) {
        this.transactionId = bankTransactionId;
    }

    public String getSenderAccountNumber() {
        return senderAccountNumber;
    }

    public void setSenderAccountNumber(final String senderAccountNumber) {
        this.senderAccountNumber = senderAccountNumber;
    }

    public String getSenderClearingNumber() {
        return senderClearingNumber;
    }

    public void setSenderClearingNumber(final String senderClearingNumber) {
        this.senderClearingNumber = senderClearingNumber;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    // Stores the MoneyDetails reference itself, so later changes to that object show up here; its
    // positivity and nested constraints are checked only on validation.
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public DateTime getTransactionDateTime() {
        return DateHelper.fromDate(transactionDateTime);
    }

    public void setTransactionDateTime(final DateTime transactionDateTime) {
        this.transactionDateTime = DateHelper.toDate(transactionDateTime);
    }

    public String getReceiverFirstName() {
        return receiverFirstName;
    }

    public void setReceiverFirstName(final String receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    public String getReceiverSurname() {
        return receiverSurname;
    }

    public void setReceiverSurname(final String receiverSurname) {
        this.receiverSurname = receiverSurname;
    }

    public String getReceivingAccountHolderFRI() {
        return receivingAccountHolderFRI;
    }

    public void setReceivingAccountHolderFRI(final String receivingAccountHolderFRI) {
        this.receivingAccountHolderFRI = receivingAccountHolderFRI;
    }

    public String getReceivingAccountFRI() {
        return receivingAccountFRI;
    }

    public void setReceivingAccountFRI(final String receivingAccountFRI) {
        this.receivingAccountFRI = receivingAccountFRI;
    }

    public Long getResolvedFinancialTransactionId() {
        return resolvedFinancialTransactionId;
    }

    public void setResolvedFinancialTransactionId(final Long resolvedFinancialTransactionId) {
        this.resolvedFinancialTransactionId = resolvedFinancialTransactionId;
    }

    public String getResolvedReceiverFRI() {
        return resolvedReceiverFRI;
    }

    public void setResolvedReceiverFRI(final String resolvedReceiverFRI) {
        this.resolvedReceiverFRI = resolvedReceiverFRI;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public String getCorrectionNote() {
        return correctionNote;
    }

    public void setCorrectionNote(final String correctionNote) {
        this.correctionNote = correctionNote;
    }

    public String getCorrectedBy() {
        return correctedBy;
    }

    public void setCorrectedBy(final String correctedBy) {
        this.correctedBy = correctedBy;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(final String failureReason) {
        this.failureReason = failureReason;
    }

    public DepositStatus getDepositStatus() {
        return depositStatus;
    }

    // Accepts null even though depositStatus is required in the schema; nothing here checks it.
    public void setDepositStatus(DepositStatus depositStatus) {
        this.depositStatus = depositStatus;
    }
}
