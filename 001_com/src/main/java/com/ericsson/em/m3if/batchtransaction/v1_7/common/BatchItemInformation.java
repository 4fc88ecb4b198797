/*
 * Holds one item of a batch of financial transactions: its ids, status and amount, sender and
 * receiver details, and product references. Every binding annotation appears in both its javax and
 * its jakarta form, so the two propOrder lists must stay identical. Field access means XML reads
 * and writes the fields directly, while Bean Validation checks the same fields through the
 * NotNull, Valid and custom constraint annotations. The accessors are plain, except for the last
 * update date, which is stored as a java.util.Date and exposed to Java callers as a Joda DateTime.
 */
package com.ericsson.em.m3if.batchtransaction.v1_7.common;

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
 * One item of a batch as exchanged in the v1_7 common namespace; propOrder fixes the element order
 * on the wire, so every new field must also be added there or binding fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction.v1_7.common", name = "batchiteminformation", propOrder= {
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
    "productOfferingId"
})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction.v1_7.common", name = "batchiteminformation", propOrder= {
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
    "productOfferingId"
})
public class BatchItemInformation implements Serializable{

   // A fixed value that keeps the serialized form stable. Changing it makes instances serialized
   // before the change fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 3737479560067059961L;

   // Required in XML and NotNull for validation. As a boxed Long it is null on a new instance, so
   // an item built in code fails validation until the batch id is set.
   @XmlElement(name = "batchid", required = true)
   @jakarta.xml.bind.annotation.XmlElement(name = "batchid", required = true)
   @NotNull
   private Long batchId;

   // Must be present and must also satisfy IsRestrictedString. Both constraints apply only when a
   // validator runs, not when the setter is called.
   @NotNull
   @IsRestrictedString
   @XmlElement(name = "externalid",required = true)
   @jakarta.xml.bind.annotation.XmlElement(name = "externalid",required = true)
   private String externalId;

   // Held as free text rather than an enum, so binding accepts any string; only the NotNull and
   // IsRestrictedString constraints limit it.
   @NotNull
   @IsRestrictedString
   @XmlElement(name = "financialtransactiontype", required = true)
   @jakarta.xml.bind.annotation.XmlElement(name = "financialtransactiontype", required = true)
   private String financialTransactionType;

   // Optional and without constraints; null leaves the element out of the XML.
   @XmlElement(name = "financialtransactionid")
   @jakarta.xml.bind.annotation.XmlElement(name = "financialtransactionid")
   private Long financialTransactionId;

   // Optional, like financialTransactionId. No constraint ties the two together, so both, either
   // or neither may be set.
   @XmlElement(name = "originalfinancialtransactionid")
   @jakarta.xml.bind.annotation.XmlElement(name = "originalfinancialtransactionid")
   private Long originalFinancialTransactionId;

   // An optional id kept apart from the financial transaction ids, with no check linking them.
   @XmlElement(name = "transactionid")
   @jakarta.xml.bind.annotation.XmlElement(name = "transactionid")
   private Long transactionId;

   // Stored as a Date so the javax binding can pass it through DateAdapter as an xs:dateTime. Java
   // callers see a Joda DateTime through the accessors further down.
   @NotNull
   @XmlElement(name = "lastupdatedate", required = true)
   @jakarta.xml.bind.annotation.XmlElement(name = "lastupdatedate", required = true)
   @XmlSchemaType(name = "dateTime")
   @jakarta.xml.bind.annotation.XmlSchemaType(name = "dateTime")
   @XmlJavaTypeAdapter(DateAdapter.class)
   private Date lastUpdateDate;

   // Required and NotNull, with no default, so each item must be given a status before it
   // validates.
   @NotNull
   @XmlElement(name = "status", required = true)
   @jakarta.xml.bind.annotation.XmlElement(name = "status", required = true)
   private BatchItemStatus status;

   // Optional, but when present, Valid cascades validation into the constraints declared on
   // MoneyDetails itself.
   @Valid
   @XmlElement(name = "amount", type=MoneyDetails.class)
   @jakarta.xml.bind.annotation.XmlElement(name = "amount", type=MoneyDetails.class)
   private MoneyDetails amount;

   // The only nested object that is both NotNull and Valid: it must be present, and its own
   // constraints are checked too.
   @Valid
   @NotNull
   @XmlElement(name = "fromfri", type=FRIValue.class, required = true)
   @jakarta.xml.bind.annotation.XmlElement(name = "fromfri", type=FRIValue.class, required = true)
   private FRIValue fromFri;

   @IsRestrictedString
   @XmlElement(name="frommessage")
   @jakarta.xml.bind.annotation.XmlElement(name="frommessage")
   private String fromMessage;

   // Sender and receiver names use the IsFirstname and IsSurname constraints rather than
   // IsRestrictedString, and none of the four is required.
   @IsFirstname
   @XmlElement(name = "senderfirstname")
   @jakarta.xml.bind.annotation.XmlElement(name = "senderfirstname")
   private String senderFirstname;

   @IsSurname
   @XmlElement(name = "sendersurname")
   @jakarta.xml.bind.annotation.XmlElement(name = "sendersurname")
   private String senderSurname;

   // The optional counterpart of fromFri. Valid checks its contents only when it is set, since
   // Bean Validation does not cascade into null.
   @Valid
   @XmlElement(name = "tofri", type=FRIValue.class)
   @jakarta.xml.bind.annotation.XmlElement(name = "tofri", type=FRIValue.class)
   private FRIValue toFri;

   @IsRestrictedString
   @XmlElement(name="tomessage")
   @jakarta.xml.bind.annotation.XmlElement(name="tomessage")
   private String toMessage;

   @IsFirstname
   @XmlElement(name = "receiverfirstname")
   @jakarta.xml.bind.annotation.XmlElement(name = "receiverfirstname")
   private String receiverFirstname;

   @IsSurname
   @XmlElement(name = "receiversurname")
   @jakarta.xml.bind.annotation.XmlElement(name = "receiversurname")
   private String receiverSurname;

   // Kept as a String rather than a date type, so binding accepts any text and only IsDateString
   // checks it.
   @IsDateString
   @XmlElement(name = "todateofbirth")
   @jakarta.xml.bind.annotation.XmlElement(name = "todateofbirth")
   private String toDateOfBirth;

   // A generated ISO 20022 code type, paired with toIdentification by name only; nothing enforces
   // that the two are set together.
   @XmlElement(name = "toidentificationtype", type=PersonIdentificationType1Code.class)
   @jakarta.xml.bind.annotation.XmlElement(name = "toidentificationtype", type=PersonIdentificationType1Code.class)
   private PersonIdentificationType1Code toIdentificationType;

   // Carries Length(max = 32) besides IsRestrictedString. The setter checks nothing, so a value
   // breaking either constraint is caught only when validation runs.
   @IsRestrictedString
   @Length(max = 32)
   @XmlElement(name = "toidentification")
   @jakarta.xml.bind.annotation.XmlElement(name = "toidentification")
   private String toIdentification;

   // One of several receiver fields, along with email, username, external id and alias. No
   // constraint here demands that any one of them, or only one, be set.
   @Length(max = 16)
   @IsMSISDN
   @XmlElement(name = "tomsisdn")
   @jakarta.xml.bind.annotation.XmlElement(name = "tomsisdn")
   private String toMsisdn;

   // Checked by IsEmail; like the other receiver fields, it may be null.
   @IsEmail
   @XmlElement(name = "toemail")
   @jakarta.xml.bind.annotation.XmlElement(name = "toemail")
   private String toEmail;

   // Length(max = 64) applies together with IsUsername.
   @Length(max = 64)
   @IsUsername
   @XmlElement(name = "tousername")
   @jakarta.xml.bind.annotation.XmlElement(name = "tousername")
   private String toUsername;

   @IsRestrictedString
   @XmlElement(name = "toexternalid")
   @jakarta.xml.bind.annotation.XmlElement(name = "toexternalid")
   private String toExternalId;

   @IsAlias
   @XmlElement(name = "toalias")
   @jakarta.xml.bind.annotation.XmlElement(name = "toalias")
   private String toAlias;

   // A language code held as plain text under IsLanguage, unlike the LanguageCodeValue object used
   // by the notification messages.
   @IsLanguage
   @XmlElement(name = "tolanguagecode")
   @jakarta.xml.bind.annotation.XmlElement(name = "tolanguagecode")
   private String toLanguageCode;

   // Both comment and errorDescription are optional free text under IsRestrictedString.
   @IsRestrictedString
   @XmlElement(name = "comment")
   @jakarta.xml.bind.annotation.XmlElement(name = "comment")
   private String comment;

   @IsRestrictedString
   @XmlElement(name = "errordescription")
   @jakarta.xml.bind.annotation.XmlElement(name = "errordescription")
   private String errorDescription;

   // A plain String checked by IsIdentity, not an Identity value object.
   @IsIdentity
   @XmlElement(name = "accountholderidentity")
   @jakarta.xml.bind.annotation.XmlElement(name = "accountholderidentity")
   private String accountHolderIdentity;

   // The from and to bank domains share the IsBankDomain constraint, and both are optional.
   @IsBankDomain
   @XmlElement(name = "frombankdomain")
   @jakarta.xml.bind.annotation.XmlElement(name = "frombankdomain")
   private String fromBankDomain;

   @IsBankDomain
   @XmlElement(name = "tobankdomain")
   @jakarta.xml.bind.annotation.XmlElement(name = "tobankdomain")
   private String toBankDomain;

   @IsRestrictedString
   @XmlElement(name = "additionalinformation")
   @jakarta.xml.bind.annotation.XmlElement(name = "additionalinformation")
   private String additionalInformation;

   @IsRestrictedString
   @XmlElement(name = "tofsp")
   @jakarta.xml.bind.annotation.XmlElement(name = "tofsp")
   private String toFsp;

   // Optional product references; Valid cascades into ProductIdValue and ProductOfferingIdValue
   // only when they are set.
   @Valid
   @XmlElement(name = "productid", type=ProductIdValue.class)
   @jakarta.xml.bind.annotation.XmlElement(name = "productid", type=ProductIdValue.class)
   private ProductIdValue productId;

   @Valid
   @XmlElement(name = "productofferingid", type=ProductOfferingIdValue.class)
   @jakarta.xml.bind.annotation.XmlElement(name = "productofferingid", type=ProductOfferingIdValue.class)
   private ProductOfferingIdValue productOfferingId;

   // Getters return the fields as stored, so nested objects are handed out by reference, not
   // copied.
   public String getAdditionalInformation() {
      return additionalInformation;
   }

   public MoneyDetails getAmount() {
      return amount;
   }

   public Long getBatchId() {
      return batchId;
   }

   public String getComment() {
      return comment;
   }

   public String getErrorDescription() {
      return errorDescription;
   }

   public String getExternalId() {
      return externalId;
   }

   public Long getFinancialTransactionId() {
      return financialTransactionId;
   }

   public String getFinancialTransactionType() {
      return financialTransactionType;
   }

   public FRIValue getFromFri() {
      return fromFri;
   }

   public String getFromMessage() {
      return fromMessage;
   }

   public String getToIdentification() {
      return toIdentification;
   }

   // Builds a new DateTime from the stored Date on each call, in the JVM default time zone. For
   // example, a value set as 10:00 at UTC+2 comes back as 08:00 on a UTC server, which is the same
   // instant. Null stays null, and the immutable result cannot alter the field.
   public DateTime getLastUpdateDate() {
      return lastUpdateDate == null ? null : new DateTime(lastUpdateDate);
   }

   public Long getOriginalFinancialTransactionId() {
      return originalFinancialTransactionId;
   }

   public String getReceiverFirstname() {
      return receiverFirstname;
   }

   public String getReceiverSurname() {
      return receiverSurname;
   }

   public String getSenderFirstname() {
      return senderFirstname;
   }

   public String getSenderSurname() {
      return senderSurname;
   }

   public BatchItemStatus getStatus() {
      return status;
   }

   public String getToAlias() {
      return toAlias;
   }

   public String getToDateOfBirth() {
      return toDateOfBirth;
   }

   public String getToEmail() {
      return toEmail;
   }

   public FRIValue getToFri() {
      return toFri;
   }

   public PersonIdentificationType1Code getToIdentificationType() {
      return toIdentificationType;
   }

   public String getToLanguageCode() {
      return toLanguageCode;
   }

   public String getToMessage() {
      return toMessage;
   }

   public String getToMsisdn() {
      return toMsisdn;
   }

   public String getToUsername() {
      return toUsername;
   }

   public String getToExternalId() {
      return toExternalId;
   }

   public Long getTransactionId() {
      return transactionId;
   }

   public String getAccountHolderIdentity() {
      return accountHolderIdentity;
   }

   public String getFromBankDomain() {
      return fromBankDomain;
   }

   public String getToBankDomain() {
      return toBankDomain;
   }

   public String getToFsp() {
      return toFsp;
   }

   public ProductIdValue getProductId() {
      return productId;
   }

   public ProductOfferingIdValue getProductOfferingId() {
      return productOfferingId;
   }

   // Setters assign without any check; every constraint above is enforced only when a Bean
   // Validation validator runs over the object.
   public void setAdditionalInformation(String additionalInformation) {
      this.additionalInformation = additionalInformation;
   }

   public void setAmount(MoneyDetails amount) {
      this.amount = amount;
   }

   public void setBatchId(Long batchId) {
      this.batchId = batchId;
   }

   public void setComment(String comment) {
      this.comment = comment;
   }

   public void setErrorDescription(String errorDescription) {
      this.errorDescription = errorDescription;
   }

   public void setExternalId(String externalId) {
      this.externalId = externalId;
   }

   public void setFinancialTransactionId(Long financialTransactionId) {
      this.financialTransactionId = financialTransactionId;
   }

   public void setFinancialTransactionType(String financialTransactionType) {
      this.financialTransactionType = financialTransactionType;
   }

   public void setFromFri(FRIValue fromFri) {
      this.fromFri = fromFri;
   }

   public void setFromMessage(String fromMessage) {
      this.fromMessage = fromMessage;
   }

   // The parameter is named identification, but it sets toIdentification.
   public void setToIdentification(String identification) {
      this.toIdentification = identification;
   }

   // Keeps only the instant: toDate() yields a new Date with the same milliseconds, so the input's
   // time zone and chronology are dropped. Null clears the field, which then fails NotNull when
   // validated.
   public void setLastUpdateDate(DateTime lastUpdateDate) {
      this.lastUpdateDate = lastUpdateDate == null ? null : lastUpdateDate.toDate();
   }

   public void setOriginalFinancialTransactionId(Long originalFinancialTransactionId) {
      this.originalFinancialTransactionId = originalFinancialTransactionId;
   }

   public void setReceiverFirstname(String receiverFirstname) {
      this.receiverFirstname = receiverFirstname;
   }

   public void setReceiverSurname(String receiverSurname) {
      this.receiverSurname = receiverSurname;
   }

   public void setSenderFirstname(String senderFirstname) {
      this.senderFirstname = senderFirstname;
   }

   public void setSenderSurname(String senderSurname) {
      this.senderSurname = senderSurname;
   }

   public void setStatus(BatchItemStatus status) {
      this.status = status;
   }

   public void setToAlias(String toAlias) {
      this.toAlias = toAlias;
   }

   public void setToDateOfBirth(String toDateOfBirth) {
      this.toDateOfBirth = toDateOfBirth;
   }

   public void setToEmail(String toEmail) {
      this.toEmail = toEmail;
   }

   public void setToFri(FRIValue toFri) {
      this.toFri = toFri;
   }

   public void setToIdentificationType(PersonIdentificationType1Code toIdentificationType) {
      this.toIdentificationType = toIdentificationType;
   }

   public void setToLanguageCode(String toLanguageCode) {
      this.toLanguageCode = toLanguageCode;
   }

   public void setToMessage(String toMessage) {
      this.toMessage = toMessage;
   }

   public void setToMsisdn(String toMsisdn) {
      this.toMsisdn = toMsisdn;
   }

   public void setToUsername(String toUsername) {
      this.toUsername = toUsername;
   }

   public void setToExternalId(String toExternalId) {
      this.toExternalId = toExternalId;
   }

   public void setTransactionId(Long transactionId) {
      this.transactionId = transactionId;
   }

   public void setAccountHolderIdentity(String accountHolderIdentity) {
      this.accountHolderIdentity = accountHolderIdentity;
   }

   public void setFromBankDomain(String fromBankDomain) {
      this.fromBankDomain = fromBankDomain;
   }

   public void setToBankDomain(String toBankDomain) {
      this.toBankDomain = toBankDomain;
   }

   public void setToFsp(String toFsp) {
      this.toFsp = toFsp;
   }

   public void setProductId(ProductIdValue productId) {
      this.productId = productId;
   }

   public void setProductOfferingId(ProductOfferingIdValue productOfferingId) {
      this.productOfferingId = productOfferingId;
   }
}
