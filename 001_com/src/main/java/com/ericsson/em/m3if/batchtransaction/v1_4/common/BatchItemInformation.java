package com.ericsson.em.m3if.batchtransaction.v1_4.common;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.BatchItemStatus;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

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
 * Batch Item Information.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4/common", name = "batchiteminformation",
        propOrder = {"batchId", "externalId", "financialTransactionType", "financialTransactionId",
                "originalFinancialTransactionId", "transactionId", "lastUpdateDate", "status", "amount", "fromFri",
                "fromMessage", "senderFirstname", "senderSurname", "toFri", "toMessage", "receiverFirstname",
                "receiverSurname", "toDateOfBirth", "toIdentificationType", "toIdentification", "toMsisdn", "toEmail",
                "toUsername", "toExternalId", "toAlias", "toLanguageCode", "comment", "errorDescription",
                "accountHolderIdentity", "fromBankDomain", "toBankDomain", "additionalInformation", "toFsp"})
@Deprecated
public class BatchItemInformation implements Serializable {

    // Changing this value stops previously serialized instances from deserializing into this
    // class, so keep it unless the serialized form is meant to break.
    private static final long serialVersionUID = 3737479560067059961L;

    // The XML element order comes from propOrder in the @XmlType, not from field order. Every
    // mapped field must be listed there, or JAXB rejects the class when the context is built. A
    // new field needs an entry in that list too.
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    // The value must be present and must also pass the restricted-string check. A null value
    // passes @IsRestrictedString, but @NotNull does not.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "externalid", required = true)
    private String externalId;

    @NotNull
    @IsRestrictedString
    @XmlElement(name = "financialtransactiontype", required = true)
    private String financialTransactionType;

    // The three transaction ids are optional and stay null when the element is absent. Callers
    // must check for null before unboxing.
    @XmlElement(name = "financialtransactionid", required = false)
    private Long financialTransactionId;

    @XmlElement(name = "originalfinancialtransactionid", required = false)
    private Long originalFinancialTransactionId;

    @XmlElement(name = "transactionid", required = false)
    private Long transactionId;

    // The field is stored as java.util.Date so DateAdapter can map it to an xsd:dateTime. The
    // public accessors use Joda DateTime and convert on each get and set.
    @NotNull
    @XmlElement(name = "lastupdatedate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdateDate;

    @NotNull
    @XmlElement(name = "status", required = true)
    private BatchItemStatus status;

    // @Valid cascades validation into the MoneyDetails constraints. Without it, only the null
    // check here would run.
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // The sender FRI is required and validated in depth.
    @Valid
    @NotNull
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    private FRIValue fromFri;

    @IsRestrictedString
    @XmlElement(name = "frommessage", required = false)
    private String fromMessage;

    @IsFirstname
    @XmlElement(name = "senderfirstname", required = false)
    private String senderFirstname;

    @IsSurname
    @XmlElement(name = "sendersurname", required = false)
    private String senderSurname;

    // The receiver FRI is optional, but when it is present its own constraints are still checked
    // through @Valid.
    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class, required = false)
    private FRIValue toFri;

    @IsRestrictedString
    @XmlElement(name = "tomessage", required = false)
    private String toMessage;

    @IsFirstname
    @XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstname;

    @IsSurname
    @XmlElement(name = "receiversurname", required = false)
    private String receiverSurname;

    // The date of birth stays a String whose format is checked by @IsDateString. It is never
    // parsed into a date here, so callers get the text exactly as received.
    @IsDateString
    @XmlElement(name = "todateofbirth", required = false)
    private String toDateOfBirth;

    // When this element is present, it must match one of the constants in the ISO 20022
    // PersonIdentificationType1Code enum.
    @XmlElement(name = "toidentificationtype", type = PersonIdentificationType1Code.class, required = false)
    private PersonIdentificationType1Code toIdentificationType;

    // Both rules apply: at most 32 characters, and the restricted character set.
    @IsRestrictedString
    @Length(max = 32)
    @XmlElement(name = "toidentification", required = false)
    private String toIdentification;

    // At most 16 characters, on top of the MSISDN format check.
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "tomsisdn", required = false)
    private String toMsisdn;

    @IsEmail
    @XmlElement(name = "toemail", required = false)
    private String toEmail;

    // At most 64 characters, on top of the username format check.
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "tousername", required = false)
    private String toUsername;

    @IsRestrictedString
    @XmlElement(name = "toexternalid", required = false)
    private String toExternalId;

    @IsAlias
    @XmlElement(name = "toalias", required = false)
    private String toAlias;

    @IsLanguage
    @XmlElement(name = "tolanguagecode", required = false)
    private String toLanguageCode;

    @IsRestrictedString
    @XmlElement(name = "comment", required = false)
    private String comment;

    @IsRestrictedString
    @XmlElement(name = "errordescription", required = false)
    private String errorDescription;

    // This field and the two bank domain fields leave out the required attribute, which defaults
    // to false. They are optional on the wire.
    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    @IsBankDomain
    @XmlElement(name = "frombankdomain")
    private String fromBankDomain;

    @IsBankDomain
    @XmlElement(name = "tobankdomain")
    private String toBankDomain;

    @IsRestrictedString
    @XmlElement(name = "additionalinformation", required = false)
    private String additionalInformation;

    // These are the last entries in propOrder, so they are written after every other element.
    @IsRestrictedString
    @XmlElement(name = "tofsp", required = false)
    private String toFsp;

    /**
     * Getter for additional information. May be null.
     * 
     * @return additional information.
     */
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    /**
     * Getter for amount.
     * 
     * @return amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Getter for batch id. Identifier for batches.
     * 
     * @return the batch id
     */
    public Long getBatchId() {
        return batchId;
    }

    /**
     * Getter for comment.
     * 
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * Error description. May be null.
     * 
     * @return error description
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Getter for external id.
     * 
     * @return external id
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Financial transaction id. May be null.
     * 
     * @return financial transaction id.
     */
    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Getter for financial transaction type.
     * 
     * @return financial transaction type
     */
    public String getFinancialTransactionType() {
        return financialTransactionType;
    }

    /**
     * Getter for from friValue.
     * 
     * @return from friValue
     */
    public FRIValue getFromFri() {
        return fromFri;
    }

    /**
     * Getter for from message.
     * 
     * @return from message
     */
    public String getFromMessage() {
        return fromMessage;
    }

    /**
     * Getter for to identification.
     * 
     * @return to identification
     */
    public String getToIdentification() {
        return toIdentification;
    }

    /**
     * Last update time and date for this transaction.
     * 
     * @return last update in DateTime format
     */
    public DateTime getLastUpdateDate() {
        // Each call builds a new DateTime from the stored instant, in the JVM default time zone. A
        // null stored value stays null rather than throwing.
        return lastUpdateDate == null ? null : new DateTime(lastUpdateDate);
    }

    /**
     * Original financial transaction id.
     * 
     * @return original financial transaction id
     */
    public Long getOriginalFinancialTransactionId() {
        return originalFinancialTransactionId;
    }

    /**
     * Receiver first name.
     * 
     * @return receiver first name
     */
    public String getReceiverFirstname() {
        return receiverFirstname;
    }

    /**
     * Receiver surname.
     * 
     * @return receiver surname
     */
    public String getReceiverSurname() {
        return receiverSurname;
    }

    /**
     * Sender first name.
     * 
     * @return sender first name
     */
    public String getSenderFirstname() {
        return senderFirstname;
    }

    /**
     * Sender surname.
     * 
     * @return sender surname
     */
    public String getSenderSurname() {
        return senderSurname;
    }

    /**
     * Getter for status.
     * 
     * @return status
     */
    public BatchItemStatus getStatus() {
        return status;
    }

    /**
     * Alias of user that is concerned with the batch item transaction.
     * 
     * @return to alias
     */
    public String getToAlias() {
        return toAlias;
    }

    /**
     * Date of birth of end user that is concerned with the batch item transaction.
     * 
     * @return date of birth
     */
    public String getToDateOfBirth() {
        return toDateOfBirth;
    }

    /**
     * Email address of user that is concerned with the batch item transaction, else null.
     * 
     * @return email address
     */
    public String getToEmail() {
        return toEmail;
    }

    /**
     * Getter for to friValue. May be null.
     * 
     * @return to friValue
     */
    public FRIValue getToFri() {
        return toFri;
    }

    /**
     * Getter for to identification type.
     * 
     * @return to identification type
     */
    public PersonIdentificationType1Code getToIdentificationType() {
        return toIdentificationType;
    }

    /**
     * Getter for to language code.
     * 
     * @return to language code
     */
    public String getToLanguageCode() {
        return toLanguageCode;
    }

    /**
     * Getter for to message.
     * 
     * @return to message
     */
    public String getToMessage() {
        return toMessage;
    }

    /**
     * Msisdn of user that is concerned with the batch item transaction, else null.
     * 
     * @return msisdn
     */
    public String getToMsisdn() {
        return toMsisdn;
    }

    /**
     * Username of user that is concerned with the batch item transaction.
     * 
     * @return to username
     */
    public String getToUsername() {
        return toUsername;
    }

    /**
     * ExternalId of user that is concerned with the batch item transaction.
     * 
     * @return to externalId
     */
    public String getToExternalId() {
        return toExternalId;
    }

    /**
     * Getter for transaction id. May be null.
     * 
     * @return transaction id
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Getter for account holder identity.
     * 
     * @return account holder identity
     */
    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * The bank domain of the sender of money.
     * 
     * @return bankdomain
     */
    public String getFromBankDomain() {
        return fromBankDomain;
    }

    /**
     * The bank domain of the receiver of money.
     * 
     * @return bankdomain
     */
    public String getToBankDomain() {
        return toBankDomain;
    }

    /**
     * Getter for to fsp.
     * 
     * @return to fsp
     */
    public String getToFsp() {
        return toFsp;
    }

    /**
     * Setter for additional information.
     * 
     * @param additionalInformation additional information
     */
    public void setAdditionalInformation(final String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Setter for amount.
     * 
     * @param amount amount
     */
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Setter for batch id.
     * 
     * @param batchId batch id
     */
    public void setBatchId(final Long batchId) {
        this.batchId = batchId;
    }

    /**
     * Setter for comment.
     * 
     * @param comment comment
     */
    public void setComment(final String comment) {
        this.comment = comment;
    }

    /**
     * Error description. May be null.
     * 
     * @param errorDescription error description
     */
    public void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

    /**
     * Setter for external id.
     * 
     * @param externalId external id
     */
    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    /**
     * Setter for financial transaction id.
     * 
     * @param financialTransactionId financial transaction id
     */
    public void setFinancialTransactionId(final Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Setter for financial transaction type.
     * 
     * @param financialTransactionType financial transaction type
     */
    public void setFinancialTransactionType(final String financialTransactionType) {
        this.financialTransactionType = financialTransactionType;
    }

    /**
     * Setter for from friValue.
     * 
     * @param fromFri FRI value
     */
    public void setFromFri(final FRIValue fromFri) {
        this.fromFri = fromFri;
    }

    /**
     * Setter for from message.
     * 
     * @param fromMessage from message
     */
    public void setFromMessage(final String fromMessage) {
        this.fromMessage = fromMessage;
    }

    /**
     * Setter for to identification.
     * 
     * @param identification identification
     */
    public void setToIdentification(final String identification) {
        this.toIdentification = identification;
    }

    /**
     * Last update time and date for this transaction.
     * 
     * @param lastUpdateDate lastUpdateDate
     */
    public void setLastUpdateDate(final DateTime lastUpdateDate) {
        // Only the instant is kept; the original offset is lost. For example, 12:00+02:00 set here
        // reads back from the getter as 10:00 on a JVM running in UTC. That is the same moment,
        // shown in a different zone.
        this.lastUpdateDate = lastUpdateDate == null ? null : lastUpdateDate.toDate();
    }

    /**
     * Setter for original financial transaction id.
     * 
     * @param originalFinancialTransactionId original financial transaction id
     */
    public void setOriginalFinancialTransactionId(final Long originalFinancialTransactionId) {
        this.originalFinancialTransactionId = originalFinancialTransactionId;
    }

    /**
     * Receiver first name.
     * 
     * @param receiverFirstname receiver first name
     */
    public void setReceiverFirstname(final String receiverFirstname) {
        this.receiverFirstname = receiverFirstname;
    }

    /**
     * Receiver surname.
     * 
     * @param receiverSurname receiver surname
     */
    public void setReceiverSurname(final String receiverSurname) {
        this.receiverSurname = receiverSurname;
    }

    /**
     * Sender first name.
     * 
     * @param senderFirstname sender first name
     */
    public void setSenderFirstname(final String senderFirstname) {
        this.senderFirstname = senderFirstname;
    }

    /**
     * Sender surname.
     * 
     * @param senderSurname sender surname
     */
    public void setSenderSurname(final String senderSurname) {
        this.senderSurname = senderSurname;
    }

    /**
     * Setter for status.
     * 
     * @param status status
     */
    public void setStatus(final BatchItemStatus status) {
        this.status = status;
    }

    /**
     * Alias of user that is concerned with the batch item transaction.
     * 
     * @param toAlias to alias
     */
    public void setToAlias(final String toAlias) {
        this.toAlias = toAlias;
    }

    /**
     * Date of birth of end user that is concerned with the batch item transaction.
     * 
     * @param toDateOfBirth date of birth
     */
    public void setToDateOfBirth(final String toDateOfBirth) {
        this.toDateOfBirth = toDateOfBirth;
    }

    /**
     * Email address.
     * 
     * @param toEmail to email
     */
    public void setToEmail(final String toEmail) {
        this.toEmail = toEmail;
    }

    /**
     * Setter for to friValue. May be null.
     * 
     * @param toFri to friValue
     */
    public void setToFri(final FRIValue toFri) {
        this.toFri = toFri;
    }

    /**
     * Setter for to identification type.
     * 
     * @param toIdentificationType to identification type
     */
    public void setToIdentificationType(final PersonIdentificationType1Code toIdentificationType) {
        this.toIdentificationType = toIdentificationType;
    }

    /**
     * Setter for to language code.
     * 
     * @param toLanguageCode to language code
     */
    public void setToLanguageCode(final String toLanguageCode) {
        this.toLanguageCode = toLanguageCode;
    }

    /**
     * Setter for to message.
     * 
     * @param toMessage to message
     */
    public void setToMessage(final String toMessage) {
        this.toMessage = toMessage;
    }

    /**
     * Setter for Msisdn.
     * 
     * @param toMsisdn to msisdn
     */
    public void setToMsisdn(final String toMsisdn) {
        this.toMsisdn = toMsisdn;
    }

    /**
     * Setter for to username.
     * 
     * @param toUsername toUsername
     */
    public void setToUsername(final String toUsername) {
        this.toUsername = toUsername;
    }

    /**
     * Setter for to externalId.
     * 
     * @param toExternalId ExternalId
     */
    public void setToExternalId(final String toExternalId) {
        this.toExternalId = toExternalId;
    }

    /**
     * Setter for transaction id.
     * 
     * @param transactionId transaction id
     */
    public void setTransactionId(final Long transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Setter for account holder identity.
     * 
     * @param accountHolderIdentity account holder identity
     */
    public void setAccountHolderIdentity(final String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * The bank domain of the sender of money.
     *
     * @param fromBankDomain bankdomain of the user sending money
     */
    public void setFromBankDomain(String fromBankDomain) {
        this.fromBankDomain = fromBankDomain;
    }

    /**
     * The bank domain of the receiver of money.
     * 
     * @param toBankDomain bankdomain of the user receiving money
     */
    public void setToBankDomain(String toBankDomain) {
        this.toBankDomain = toBankDomain;
    }

    /**
     * Setter for to fsp.
     * 
     * @param toFsp to fsp
     */
    public void setToFsp(final String toFsp) {
        this.toFsp = toFsp;
    }
}
