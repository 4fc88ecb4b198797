package com.ericsson.em.m3if.batchtransaction.v1_8.common;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.BatchItemStatus;
import com.ericsson.em.m3if.operations.adapter.JakartaDateAdapter;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.IsASCIISimpleString;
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
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Class representing information about a transaction in a batch.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_8/common", name = "batchiteminformation", propOrder = {
        "batchId",
        "externalId",
        "financialTransactionType",
        "customTransferType",
        "financialTransactionId",
        "originalFinancialTransactionId",
        "isOffnetReceiver",
        "providerUsername",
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
    // Changing this explicit serialVersionUID breaks deserialization of instances serialized with
    // the current value.
    private static final long serialVersionUID = 3737479560067059962L;

    /**
     * Unique identifier of the batch
     */
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    /**
     * External generated ID, unique within the batch
     */
    @XmlElement(name = "externalid", required = true)
    @NotNull
    @IsRestrictedString
    private String externalId;

    /**
     * Type of the financial transaction
     */
    @XmlElement(name = "financialtransactiontype", required = true)
    @NotNull
    @IsRestrictedString
    private String financialTransactionType;

    /**
     * Custom type of the financial transaction
     */
    @XmlElement(name = "customtransfertype")
    @IsASCIISimpleString
    private String customTransferType;

    /**
     * Financial transaction unique Identifier
     */
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    /**
     * The financial transaction id of the original transaction.
     */
    @XmlElement(name = "originalfinancialtransactionid")
    private Long originalFinancialTransactionId;

    /**
     * Is receiver an offnet account
     */
    @XmlElement(name = "isoffnetreceiver")
    private Boolean isOffnetReceiver;

    /**
     * Username of the batch provider
     */
    @Valid
    @XmlElement(name = "providerusername", type = UsernameValue.class)
    private UsernameValue providerUsername;

    /**
     * Unique identifier of the transaction
     */
    @XmlElement(name = "transactionid")
    private Long transactionId;

    /**
     * The  last update date on this object
     */
    @XmlElement(name = "lastupdatedate", required = true)
    @NotNull
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(JakartaDateAdapter.class)
    private Date lastUpdateDate;

    /**
     * The status of the funds transfer
     */
    @XmlElement(name = "status", required = true)
    @NotNull
    private BatchItemStatus status;

    /**
     * transaction amount details:
     * principal, fees, interest and taxes of the transaction
     */
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class)
    private MoneyDetails amount;

    /**
     * The Financial Resource Identifier of the from account
     */
    @Valid
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    @NotNull
    private FRIValue fromFri;

    /**
     * Message to publish to the from account holder
     */
    @XmlElement(name = "frommessage")
    @IsRestrictedString
    private String fromMessage;

    /**
     * First name of the sender
     */
    @XmlElement(name = "senderfirstname")
    @IsFirstname
    private String senderFirstname;

    /**
     * Surname of the sender
     */
    @XmlElement(name = "sendersurname")
    @IsSurname
    private String senderSurname;

    /**
     * The Financial Resource Identifier of the receiver account
     */
    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class)
    private FRIValue toFri;

    /**
     * Message to publish to receiver account
     */
    @XmlElement(name = "tomessage")
    @IsRestrictedString
    private String toMessage;

    /**
     * The first name of the receiver
     */
    @XmlElement(name = "receiverfirstname")
    @IsFirstname
    private String receiverFirstname;

    /**
     * The surname of the receiver
     */
    @XmlElement(name = "receiversurname")
    @IsSurname
    private String receiverSurname;

    /**
     * Date of birth of the receiver
     */
    @XmlElement(name = "todateofbirth")
    @IsDateString
    private String toDateOfBirth;

    /**
     * Identification type of the receiver
     */
    @XmlElement(name = "toidentificationtype", type = PersonIdentificationType1Code.class)
    private PersonIdentificationType1Code toIdentificationType;

    /**
     * Identification number of the receiver
     */
    @XmlElement(name = "toidentification")
    @IsRestrictedString
    @Length(max = 32)
    private String toIdentification;

    /**
     * MSISDN of the receiver
     */
    @XmlElement(name = "tomsisdn")
    @IsMSISDN
    @Length(max = 16)
    private String toMsisdn;

    /**
     * Email address of the receiver
     */
    @XmlElement(name = "toemail")
    @IsEmail
    private String toEmail;

    /**
     * Username of the receiver
     */
    @XmlElement(name = "tousername")
    @IsUsername
    @Length(max = 64)
    private String toUsername;

    /**
     * Third party identification of the receiver
     */
    @XmlElement(name = "toexternalid")
    @IsRestrictedString
    private String toExternalId;

    /**
     * Alias of the receiver
     */
    @XmlElement(name = "toalias")
    @IsAlias
    private String toAlias;

   /**
    * Language code of the receiver
    */
    @XmlElement(name = "tolanguagecode")
    @IsLanguage
    private String toLanguageCode;

    /**
     * Free textual comment, may or may not be present
     */
    @XmlElement(name = "comment")
    @IsRestrictedString
    private String comment;

    /**
     * Light textual description of an error
     */
    @XmlElement(name = "errordescription")
    @IsRestrictedString
    private String errorDescription;

    /**
     * Identity of the account holder of the funds transfer
     */
    @XmlElement(name = "accountholderidentity")
    @IsIdentity
    private String accountHolderIdentity;

    /**
     * Bank domain of the from account
     */
    @XmlElement(name = "frombankdomain")
    @IsBankDomain
    private String fromBankDomain;

    /**
     * Bank domain of the receiver
     */
    @XmlElement(name = "tobankdomain")
    @IsBankDomain
    private String toBankDomain;

    /**
     * Any additional information, may be left blank
     */
    @XmlElement(name = "additionalinformation")
    @IsRestrictedString
    private String additionalInformation;

    /**
     * Third party receiving FSP identifier
     */
    @XmlElement(name = "tofsp")
    @IsRestrictedString
    private String toFsp;

    /**
     * Optional identifier for the product linked to the transaction
     */
    @Valid
    @XmlElement(name = "productid", type = ProductIdValue.class)
    private ProductIdValue productId;

    /**
     * Optional identifier of the product offering linked to the transaction
     */
    @Valid
    @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
    private ProductOfferingIdValue productOfferingId;

    /**
     * @return the additionalInformation
     */
    public String getAdditionalInformation()
    {
        // Getters return fields directly; nested value objects such as MoneyDetails and FRIValue
        // are shared, not copied.
        return additionalInformation;
    }

    /**
     * 
     * @return the amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * @return the batchId
     */
    public Long getBatchId()
    {
        return batchId;
    }

    /**
     * @return the comment
     */
    public String getComment()
    {
        return comment;
    }

    /**
     * @return the errorDescription
     */
    public String getErrorDescription()
    {
        return errorDescription;
    }

    /**
     * @return the externalId
     */
    public String getExternalId()
    {
        return externalId;
    }

    /**
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * @return the financialTransactionType
     */
    public String getFinancialTransactionType()
    {
        return financialTransactionType;
    }

    /**
     * @return the fromFri
     */
    public FRIValue getFromFri()
    {
        return fromFri;
    }

    /**
     * @return the fromMessage
     */
    public String getFromMessage()
    {
        return fromMessage;
    }

    /**
     * @return the toIdentification
     */
    public String getToIdentification()
    {
        return toIdentification;
    }

    /**
     * @return the lastUpdateDate
     */
    public DateTime getLastUpdateDate()
    {
        // The field is kept as java.util.Date so DateAdapter can bind it; each call wraps it in a
        // new Joda DateTime in the default time zone, and null stays null.
        return lastUpdateDate == null ? null : new DateTime(lastUpdateDate);
    }

    /**
     * @return the originalFinancialTransactionId
     */
    public Long getOriginalFinancialTransactionId()
    {
        return originalFinancialTransactionId;
    }

    /**
     * @return the isOffnetReceiver
     */
    public Boolean isOffnetReceiver()
    {
        // Named isOffnetReceiver while the setter is setOffnetReceiver, so bean tools see a
        // Boolean property without the standard getter; JAXB is unaffected because it binds
        // fields.
        return isOffnetReceiver;
    }

    /**
     * @return the providerUsername
     */
    public UsernameValue getProviderUsername()
    {
        return providerUsername;
    }

    /**
     * @return the receiverFirstname
     */
    public String getReceiverFirstname()
    {
        return receiverFirstname;
    }

    /**
     * @return the receiverSurname
     */
    public String getReceiverSurname()
    {
        return receiverSurname;
    }

    /**
     * @return the senderFirstname
     */
    public String getSenderFirstname()
    {
        return senderFirstname;
    }

    /**
     * @return the senderSurname
     */
    public String getSenderSurname()
    {
        return senderSurname;
    }

    /**
     * @return the status
     */
    public BatchItemStatus getStatus()
    {
        return status;
    }

    /**
     * @return the toAlias
     */
    public String getToAlias()
    {
        return toAlias;
    }

    /**
     * @return the toDateOfBirth
     */
    public String getToDateOfBirth()
    {
        return toDateOfBirth;
    }

    /**
     * @return the toEmail
     */
    public String getToEmail()
    {
        return toEmail;
    }

    /**
     * @return the toFri
     */
    public FRIValue getToFri()
    {
        return toFri;
    }

    /**
     * @return the toIdentificationType
     */
    public PersonIdentificationType1Code getToIdentificationType()
    {
        return toIdentificationType;
    }

    /**
     * @return the toLanguageCode
     */
    public String getToLanguageCode()
    {
        return toLanguageCode;
    }

    /**
     * @return the toMessage
     */
    public String getToMessage()
    {
        return toMessage;
    }

    /**
     * @return the toMsisdn
     */
    public String getToMsisdn()
    {
        return toMsisdn;
    }

    /**
     * @return the toUsername
     */
    public String getToUsername()
    {
        return toUsername;
    }

    /**
     * @return the toExternalId
     */
    public String getToExternalId()
    {
        return toExternalId;
    }

    /**
     * @return the transactionId
     */
    public Long getTransactionId()
    {
        return transactionId;
    }

    /**
     * @return the accountHolderIdentity
     */
    public String getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    /**
     * @return the fromBankDomain
     */
    public String getFromBankDomain()
    {
        return fromBankDomain;
    }

    /**
     * @return the toBankDomain
     */
    public String getToBankDomain()
    {
        return toBankDomain;
    }

    /**
     * @return the toFsp
     */
    public String getToFsp()
    {
        return toFsp;
    }

    /**
     * @return the productId
     */
    public ProductIdValue getProductId()
    {
        return productId;
    }

    /**
    * @return the productOfferingId
    */
    public ProductOfferingIdValue getProductOfferingId()
    {
        return productOfferingId;
    }

    /**
     * @return the customTransferType
     */
    public String getCustomTransferType()
    {
        return customTransferType;
    }

    /**
     * @param additionalInformation the additionalInformation to set
     */
    public void setAdditionalInformation(final String additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    /**
     * 
     * @param amount the amount to set
     */
    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * @param batchId the batchId to set
     */
    public void setBatchId(final Long batchId)
    {
        // batchId is required; a null here fails @NotNull validation.
        this.batchId = batchId;
    }

    /**
     * @param comment the comment to set
     */
    public void setComment(final String comment)
    {
        this.comment = comment;
    }

    /**
     * @param errorDescription the errorDescription to set
     */
    public void setErrorDescription(final String errorDescription)
    {
        this.errorDescription = errorDescription;
    }

    /**
     * @param externalId the externalId to set
     */
    public void setExternalId(final String externalId)
    {
        // externalId is required and must pass @IsRestrictedString; null fails @NotNull.
        this.externalId = externalId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(final Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @param financialTransactionType the financialTransactionType to set
     */
    public void setFinancialTransactionType(final String financialTransactionType)
    {
        // financialTransactionType is required; null fails @NotNull.
        this.financialTransactionType = financialTransactionType;
    }

    /**
     * @param fromFri the fromFri to set
     */
    public void setFromFri(final FRIValue fromFri)
    {
        // fromFri is required by both the XML schema and @NotNull, so setting null here makes the
        // item invalid.
        this.fromFri = fromFri;
    }

    /**
     * @param fromMessage the fromMessage to set
     */
    public void setFromMessage(final String fromMessage)
    {
        this.fromMessage = fromMessage;
    }

    /**
     * @param identification the identification to set
     */
    public void setToIdentification(final String identification)
    {
        // The value must stay within 32 characters to pass @Length(max = 32) validation.
        this.toIdentification = identification;
    }

    /**
     * @param lastUpdateDate the lastUpdateDate to set
     */
    public void setLastUpdateDate(final DateTime lastUpdateDate)
    {
        // toDate() converts to an instant, dropping the DateTime's zone; reading back with
        // getLastUpdateDate yields the default zone. Null clears the field, which then fails
        // @NotNull.
        this.lastUpdateDate = lastUpdateDate == null ? null : lastUpdateDate.toDate();
    }

    /**
     * @param originalTransactionId the originalFinancialTransactionId to set
     */
    public void setOriginalFinancialTransactionId(final Long originalTransactionId)
    {
        this.originalFinancialTransactionId = originalTransactionId;
    }

    /**
     * @param isOffnetReceiver the isOffnetReceiver to set
     */
    public void setOffnetReceiver(final Boolean isOffnetReceiver)
    {
        // Null is allowed and means the element is left out of the XML, distinct from false.
        this.isOffnetReceiver = isOffnetReceiver;
    }

    /**
     * @param providerUsername the providerUsername to set
     */
    public void setProviderUsername(final UsernameValue providerUsername)
    {
        this.providerUsername = providerUsername;
    }

    /**
     * @param receiverFirstname the receiverFirstname to set
     */
    public void setReceiverFirstname(final String receiverFirstname)
    {
        this.receiverFirstname = receiverFirstname;
    }

    /**
     * @param receiverSurname the receiverSurname to set
     */
    public void setReceiverSurname(final String receiverSurname)
    {
        this.receiverSurname = receiverSurname;
    }

    /**
     * @param senderFirstname the senderFirstname to set
     */
    public void setSenderFirstname(final String senderFirstname)
    {
        this.senderFirstname = senderFirstname;
    }

    /**
     * @param senderSurname the senderSurname to set
     */
    public void setSenderSurname(final String senderSurname)
    {
        this.senderSurname = senderSurname;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(final BatchItemStatus status)
    {
        // status is required; null passes the setter but fails @NotNull when validated.
        this.status = status;
    }

    /**
     * @param toAlias the toAlias to set
     */
    public void setToAlias(final String toAlias)
    {
        this.toAlias = toAlias;
    }

    /**
     * @param toDateOfBirth the toDateOfBirth to set
     */
    public void setToDateOfBirth(final String toDateOfBirth)
    {
        // Stored as a String, not a date; only the @IsDateString check constrains its form.
        this.toDateOfBirth = toDateOfBirth;
    }

    /**
     * @param toEmail the toEmail to set
     */
    public void setToEmail(final String toEmail)
    {
        this.toEmail = toEmail;
    }

    /**
     * @param toFri the toFri to set
     */
    public void setToFri(final FRIValue toFri)
    {
        this.toFri = toFri;
    }

    /**
     * @param toIdentificationType the toIdentificationType to set
     */
    public void setToIdentificationType(final PersonIdentificationType1Code toIdentificationType)
    {
        this.toIdentificationType = toIdentificationType;
    }

    /**
     * @param toLanguageCode the toLanguageCode to set
     */
    public void setToLanguageCode(final String toLanguageCode)
    {
        this.toLanguageCode = toLanguageCode;
    }

    /**
     * @param toMessage the toMessage to set
     */
    public void setToMessage(final String toMessage)
    {
        this.toMessage = toMessage;
    }

    /**
     * @param toMsisdn the toMsisdn to set
     */
    public void setToMsisdn(final String toMsisdn)
    {
        // Longer than 16 characters fails @Length(max = 16), on top of the MSISDN format check.
        this.toMsisdn = toMsisdn;
    }

    /**
     * @param toUsername the toUsername to set
     */
    public void setToUsername(final String toUsername)
    {
        // Longer than 64 characters fails @Length(max = 64), on top of the username format check.
        this.toUsername = toUsername;
    }

    /**
     * @param toExternalId the toExternalId to set
     */
    public void setToExternalId(final String toExternalId)
    {
        this.toExternalId = toExternalId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(final Long transactionId)
    {
        this.transactionId = transactionId;
    }

    /**
     * @param accountHolderIdentity the accountHolderIdentity to set
     */
    public void setAccountHolderIdentity(final String accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * @param fromBankDomain the fromBankDomain to set
     */
    public void setFromBankDomain(final String fromBankDomain)
    {
        this.fromBankDomain = fromBankDomain;
    }

    /**
     * @param toBank the toBankDomain to set
     */
    public void setToBankDomain(final String toBank)
    {
        this.toBankDomain = toBank;
    }

    /**
     * @param toFsp the toFsp to set
     */
    public void setToFsp(final String toFsp)
    {
        this.toFsp = toFsp;
    }

    /**
     * @param productId the productId to set
     */
    public void setProductId(final ProductIdValue productId)
    {
        this.productId = productId;
    }

    /**
     * @param productOfferingId the productOfferingId to set
     */
    public void setProductOfferingId(final ProductOfferingIdValue productOfferingId)
    {
        this.productOfferingId = productOfferingId;
    }

    /**
     * @param customTransferType the customTransferType to set
     */
    public void setCustomTransferType(final String customTransferType)
    {
        this.customTransferType = customTransferType;
    }
}
