package com.ericsson.em.m3if.batchtransaction.v1_5.common;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.BatchItemStatus;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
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
 * Class representing an item in a batch and its status
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_5/common", name = "batchiteminformation", propOrder = {
                                                                                                                                "batchId",
                                                                                                                                "externalId",
                                                                                                                                "financialTransactionType",
                                                                                                                                "financialTransactionId",
                                                                                                                                "originalFinancialTransactionId",
                                                                                                                                "transactionId",
                                                                                                                                "lastUpdateDate",
                                                                                                                                "status",
                                                                                                                                "amount",
                                                                                                                                "fromFri",
                                                                                                                                "fromMessage",
                                                                                                                                "senderFirstname",
                                                                                                                                "senderSurname",
                                                                                                                                "toFri",
                                                                                                                                "toMessage",
                                                                                                                                "receiverFirstname",
                                                                                                                                "receiverSurname",
                                                                                                                                "toDateOfBirth",
                                                                                                                                "toIdentificationType",
                                                                                                                                "toIdentification",
                                                                                                                                "toMsisdn",
                                                                                                                                "toEmail",
                                                                                                                                "toUsername",
                                                                                                                                "toExternalId",
                                                                                                                                "toAlias",
                                                                                                                                "toLanguageCode",
                                                                                                                                "comment",
                                                                                                                                "errorDescription",
                                                                                                                                "accountHolderIdentity",
                                                                                                                                "fromBankDomain",
                                                                                                                                "toBankDomain",
                                                                                                                                "additionalInformation",
                                                                                                                                "toFsp",
                                                                                                                                "productId",
                                                                                                                                "productOfferingId" })
public class BatchItemInformation implements Serializable
{
    // A fixed, non-default value. Changing it makes previously serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 3737479560067059961L;

    /**
     * Id of the batch
     */
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    /**
     * External id of the transaction
     */
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "externalid", required = true)
    private String externalId;

    /**
     * Type of financial transaction
     */
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "financialtransactiontype", required = true)
    private String financialTransactionType;

    /**
     * Id of the financial transaction
     */
    @XmlElement(name = "financialtransactionid", required = false)
    private Long financialTransactionId;

    /**
     * Id of the original financial transaction
     */
    @XmlElement(name = "originalfinancialtransactionid", required = false)
    private Long originalFinancialTransactionId;

    /**
     * Id of the transaction associated with this operation
     */
    @XmlElement(name = "transactionid", required = false)
    private Long transactionId;

    /**
     * Last update date
     */
    @NotNull
    @XmlElement(name = "lastupdatedate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdateDate;

    /**
     * Status of the item
     */
    @NotNull
    @XmlElement(name = "status", required = true)
    private BatchItemStatus status;

    /**
     * Money details
     */
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * FRI of the account from which the money should be transferred
     */
    @SuppressWarnings("deprecation")
    @Valid
    @NotNull
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    private FRIValue fromFri;

    /**
     * Message associated with the money that is transferred from the debited account
     */
    @IsRestrictedString
    @XmlElement(name = "frommessage", required = false)
    private String fromMessage;

    // Name fields are validated only by their own annotations. They are optional and may be null.
    @IsFirstname
    @XmlElement(name = "senderfirstname", required = false)
    private String senderFirstname;

    @IsSurname
    @XmlElement(name = "sendersurname", required = false)
    private String senderSurname;

    /**
     * The target account if available
     */
    @SuppressWarnings("deprecation")
    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class, required = false)
    private FRIValue toFri;

    /**
     * To message to be sent to the receiver
     */
    @IsRestrictedString
    @XmlElement(name = "tomessage", required = false)
    private String toMessage;

    @IsFirstname
    @XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstname;

    @IsSurname
    @XmlElement(name = "receiversurname", required = false)
    private String receiverSurname;

    @IsDateString
    @XmlElement(name = "todateofbirth", required = false)
    private String toDateOfBirth;

    // The code type is deprecated, and the suppression keeps this field and its accessors from
    // raising warnings.
    @SuppressWarnings("deprecation")
    @XmlElement(name = "toidentificationtype", type = PersonIdentificationType1Code.class, required = false)
    private PersonIdentificationType1Code toIdentificationType;

    // Restricted characters, with a maximum length of 32.
    @IsRestrictedString
    @Length(max = 32)
    @XmlElement(name = "toidentification", required = false)
    private String toIdentification;

    // At most 16 characters, and the value must also pass the MSISDN format check.
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "tomsisdn", required = false)
    private String toMsisdn;

    @IsEmail
    @XmlElement(name = "toemail", required = false)
    private String toEmail;

    // At most 64 characters, in addition to the username format rule.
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

    // These three fields have no required attribute, so they take the JAXB default of optional,
    // just like the fields that state it explicitly.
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

    @IsRestrictedString
    @XmlElement(name = "tofsp", required = false)
    private String toFsp;

    /**
     * The product id of which the product will be sold to.
     */
    @Valid
    @XmlElement(name = "productid", type = ProductIdValue.class)
    private ProductIdValue productId;

    /**
     * The product offering id of which the product will be sold to.
     */
    @Valid
    @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
    private ProductOfferingIdValue productOfferingId;

    /**
     * Gets additional information
     * 
     * @return The additional information
     */
    public String getAdditionalInformation()
    {
        return additionalInformation;
    }

    /**
     * Gets amount transferred
     *
     * @return Amount transferred
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * Gets id of the batch
     *
     * @return Id of the batch
     */
    public Long getBatchId()
    {
        return batchId;
    }

    /**
     * Gets comment
     *
     * @return The comment
     */
    public String getComment()
    {
        return comment;
    }

    /**
     * Get error description
     *
     * @return Error description
     */
    public String getErrorDescription()
    {
        return errorDescription;
    }

    /**
     * Gets client generated transaction id
     *
     * @return Client generated transaction id
     */
    public String getExternalId()
    {
        return externalId;
    }

    /**
     * Gets financial transaction id
     *
     * @return The financial transaction id
     */
    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * Gets type of financial transaction
     *
     * @return Type of financial transaction
     */
    public String getFinancialTransactionType()
    {
        return financialTransactionType;
    }

    /**
     * Gets from financial access
     *
     * @return From financial access
     */
    public FRIValue getFromFri()
    {
        return fromFri;
    }

    /**
     * Gets the message for sender
     *
     * @return Message for sender
     */
    public String getFromMessage()
    {
        return fromMessage;
    }

    /**
     * Gets to identification
     *
     * @return To identification
     */
    public String getToIdentification()
    {
        return toIdentification;
    }

    /**
     * Gets date of the last status update
     *
     * @return Date of the last status update
     */
    public DateTime getLastUpdateDate()
    {
        // Stored as java.util.Date so that DateAdapter can marshal it. Each read wraps the value
        // in a new joda DateTime, in the default zone, and a null stays null.
        return lastUpdateDate == null ? null : new DateTime(lastUpdateDate);
    }

    /**
     * Gets original financial transaction id
     *
     * @return The original financial transaction id
     */
    public Long getOriginalFinancialTransactionId()
    {
        return originalFinancialTransactionId;
    }

    /**
     * Gets the name of the receiver
     *
     * @return Name of the receiver
     */
    public String getReceiverFirstname()
    {
        return receiverFirstname;
    }

    /**
     * Gets last name of the receiver.
     *
     * @return Last name of the receiver
     */
    public String getReceiverSurname()
    {
        return receiverSurname;
    }

    /**
     * Gets the name of the sender
     *
     * @return Name of the sender
     */
    public String getSenderFirstname()
    {
        return senderFirstname;
    }

    /**
     * Gets last name of the sender
     *
     * @return Last name of the sender
     */
    public String getSenderSurname()
    {
        return senderSurname;
    }

    /**
     * Gets status of the transfer
     *
     * @return Status of the transfer
     */
    public BatchItemStatus getStatus()
    {
        return status;
    }

    /**
     * Gets to alias
     *
     * @return To alias
     */
    public String getToAlias()
    {
        return toAlias;
    }

    /**
     * Gets to date of birth.
     *
     * @return To date of birth
     */
    public String getToDateOfBirth()
    {
        return toDateOfBirth;
    }

    /**
     * Gets to email value
     *
     * @return To email value
     */
    public String getToEmail()
    {
        return toEmail;
    }

    /**
     * Gets to financial ressource identifier
     *
     * @return To financial ressource identifier
     */
    public FRIValue getToFri()
    {
        return toFri;
    }

    /**
     * Gets to identification type value
     *
     * @return The to identification type value
     */
    @SuppressWarnings("deprecation")
    public PersonIdentificationType1Code getToIdentificationType()
    {
        return toIdentificationType;
    }

    /**
     * Gets the language code of the receiver
     *
     * @return Language code of the receiver
     */
    public String getToLanguageCode()
    {
        return toLanguageCode;
    }

    /**
     * Gets to message
     *
     * @return To message
     */
    public String getToMessage()
    {
        return toMessage;
    }

    /**
     * Gets to msisdn
     *
     * @return To msisdn
     */
    public String getToMsisdn()
    {
        return toMsisdn;
    }

    /**
     * Gets to username
     *
     * @return To username
     */
    public String getToUsername()
    {
        return toUsername;
    }

    /**
     * Gets external id of the transaction that made the change of the status
     *
     * @return External id of the transaction that made the change of the status
     */
    public String getToExternalId()
    {
        return toExternalId;
    }

    /**
     * Gets id of the transaction
     *
     * @return Id of the transaction
     */
    public Long getTransactionId()
    {
        return transactionId;
    }

    /**
     * Gets Account holder identity associated with the request
     *
     * @return Account holder identity
     */
    public String getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    /**
     * Gets the bank domain to be used for the FROM account
     *
     * @return bankDomain
     */
    public String getFromBankDomain()
    {
        return fromBankDomain;
    }

    /**
     * Gets the bank domain to be used for the TO account
     *
     * @return toBankDomain
     */
    public String getToBankDomain()
    {
        return toBankDomain;
    }

    // Optional FSP name, validated as a restricted string, and null when absent.
    public String getToFsp()
    {
        return toFsp;
    }

    /**
     * Returns if value exist, otherwise null is returned
     *
     * @return Product id
     */
    public ProductIdValue getProductId()
    {
        return this.productId;
    }

    /**
     * Returns if value exist, otherwise null is returned
     *
     * @return Product offering id
     */
    public ProductOfferingIdValue getProductOfferingId()
    {
        return this.productOfferingId;
    }

    /**
     * Sets additional information
     *
     * @param additionalInformation
     *            Additional information
     */
    public void setAdditionalInformation(final String additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Sets amount transferred
     *
     * @param amount
     *            Amount transferred
     */
    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * Sets id of the batch
     *
     * @param batchId
     *            Id of the batch
     */
    public void setBatchId(final Long batchId)
    {
        this.batchId = batchId;
    }

    /**
     * Sets comment
     *
     * @param comment
     *            Comment
     */
    public void setComment(final String comment)
    {
        this.comment = comment;
    }

    /**
     * Sets error description
     *
     * @param errorDescription
     *            Error description
     */
    public void setErrorDescription(final String errorDescription)
    {
        this.errorDescription = errorDescription;
    }

    /**
     * Sets client generated transaction id
     *
     * @param transactionId
     *            Client generated transaction id
     */
    public void setExternalId(final String transactionId)
    {
        // Both setExternalId and setToExternalId take a parameter named transactionId, yet they
        // write the external-id fields, not transactionId.
        externalId = transactionId;
    }

    /**
     * Sets financial transaction id
     *
     * @param transactionId
     *            Id of the financial transaction
     */
    public void setFinancialTransactionId(final Long transactionId)
    {
        financialTransactionId = transactionId;
    }

    /**
     * Sets type of financial transaction
     *
     * @param type
     *            Type of the financial transaction
     */
    public void setFinancialTransactionType(final String type)
    {
        financialTransactionType = type;
    }

    /**
     * Set from financial access
     *
     * @param fromFri
     *            From financial access
     */
    public void setFromFri(final FRIValue fromFri)
    {
        this.fromFri = fromFri;
    }

    /**
     * Sets message for sender
     *
     * @param fromMessage
     *            Message for sender
     */
    public void setFromMessage(final String fromMessage)
    {
        this.fromMessage = fromMessage;
    }

    /**
     * Sets to identification
     *
     * @param identification
     *            To identification
     */
    public void setToIdentification(final String identification)
    {
        this.toIdentification = identification;
    }

    /**
     * Sets date of the last status update
     *
     * @param lastUpdateDate
     *            Date of the last status update
     */
    public void setLastUpdateDate(final DateTime lastUpdateDate)
    {
        // Converts to Date at the instant represented, so the joda time zone is not kept. A null
        // clears the date, even though the field is NotNull for validation.
        this.lastUpdateDate = lastUpdateDate == null ? null : lastUpdateDate.toDate();
    }

    /**
     * Sets original financial transaction id
     *
     * @param transactionId
     *            Id of the original financial transaction
     */
    public void setOriginalFinancialTransactionId(final Long transactionId)
    {
        originalFinancialTransactionId = transactionId;
    }

    /**
     * Sets name of the receiver
     *
     * @param toName
     *            Name of the receiver
     */
    public void setReceiverFirstname(final String toName)
    {
        this.receiverFirstname = toName;
    }

    /**
     * Sets last name of the receiver.
     * 
     * @param receiverSurname
     *            Last name of the receiver
     */
    public void setReceiverSurname(final String receiverSurname)
    {
        this.receiverSurname = receiverSurname;
    }

    /**
     * Sets name of the sender
     *
     * @param name
     *            Name of the sender
     */
    public void setSenderFirstname(final String name)
    {
        senderFirstname = name;
    }

    /**
     * Sets last name of the sender
     * 
     * @param senderSurname
     *            Last name of the sender
     */
    public void setSenderSurname(final String senderSurname)
    {
        this.senderSurname = senderSurname;
    }

    /**
     * Sets status of the transfer
     *
     * @param status
     *            Status of the transfer
     */
    public void setStatus(final BatchItemStatus status)
    {
        this.status = status;
    }

    /**
     * Sets the alias to be associated with the account
     *
     * @param toAlias
     *            To alias
     */
    public void setToAlias(final String toAlias)
    {
        this.toAlias = toAlias;
    }

    /**
     * Sets to date of birth
     *
     * @param toDateOfBirth
     *            To date of birth
     */
    public void setToDateOfBirth(final String toDateOfBirth)
    {
        this.toDateOfBirth = toDateOfBirth;
    }

    /**
     * Sets to email value
     *
     * @param toEmail
     *            To email value
     */
    public void setToEmail(final String toEmail)
    {
        this.toEmail = toEmail;
    }

    /**
     * Set to financial ressource identifier
     *
     * @param toFri
     *            To financial ressource identifier
     */
    public void setToFri(final FRIValue toFri)
    {
        this.toFri = toFri;
    }

    /**
     * Sets to identification type value
     *
     * @param identificationType
     *            To identification type value
     */
    @SuppressWarnings("deprecation")
    public void setToIdentificationType(final PersonIdentificationType1Code identificationType)
    {
        this.toIdentificationType = identificationType;
    }

    /**
     * Sets the language code of the receiver
     *
     * @param toLanguageCode
     *            Language code of the receiver
     */
    public void setToLanguageCode(final String toLanguageCode)
    {
        this.toLanguageCode = toLanguageCode;
    }

    /**
     * Sets to message
     *
     * @param toMessage
     *            To message
     */
    public void setToMessage(final String toMessage)
    {
        this.toMessage = toMessage;
    }

    /**
     * Sets to msisdn
     *
     * @param toMsisdn
     *            To msisdn
     */
    public void setToMsisdn(final String toMsisdn)
    {
        this.toMsisdn = toMsisdn;
    }

    /**
     * Sets to username
     * 
     * @param toUsername
     *            - The to username to set
     */
    public void setToUsername(final String toUsername)
    {
        this.toUsername = toUsername;
    }

    /**
     * Sets external id of the transaction that made the change of the status
     * 
     * @param toTransactionId
     *            - The external to transaction id that made the change of the status
     */
    public void setToExternalId(final String toTransactionId)
    {
        // Writes toExternalId, not transactionId.
        this.toExternalId = toTransactionId;
    }

    /**
     * Sets id of the transaction
     *
     * @param transactionId
     *            TransactionId
     */
    public void setTransactionId(final Long transactionId)
    {
        this.transactionId = transactionId;
    }

    /**
     * Sets Account holder identity
     * 
     * @param accountHolderIdentity
     *            The account holder identity
     */
    public void setAccountHolderIdentity(final String accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * Sets the bank domain to be used for the FROM account
     * 
     * @param bankDomain
     *            bank domain
     */
    public void setFromBankDomain(final String bankDomain)
    {
        this.fromBankDomain = bankDomain;
    }

    /**
     * Sets the bank domain to be used for the TO account
     * 
     * @param toBankDomain
     *            bank domain
     */
    public void setToBankDomain(final String toBankDomain)
    {
        this.toBankDomain = toBankDomain;
    }

    // No format beyond IsRestrictedString is enforced. A null value omits the element.
    public void setToFsp(final String toFsp)
    {
        this.toFsp = toFsp;
    }

    /**
     * Sets product id
     * 
     * @param productId
     *            product id
     */
    public void setProductId(final ProductIdValue productId)
    {
        this.productId = productId;
    }

    /**
     * Sets product offering id
     * 
     * @param productOfferingId
     *            product offering id
     */
    public void setProductOfferingId(final ProductOfferingIdValue productOfferingId)
    {
        this.productOfferingId = productOfferingId;
    }
}
