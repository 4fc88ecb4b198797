/*
 * Carries the input of a voucher creation call. JAXB binds it to and from XML directly through its
 * fields, and Jakarta Bean Validation checks it through the field annotations. Only amount is both
 * required in XML and NotNull, so every other field may stay null. The quote id is read and set
 * through the QuoteRequest methods, so code that works with quote requests can reach it without
 * knowing this class.
 */
package com.ericsson.em.m3if.financial.v2_0.createvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields, not the accessors, so the annotations on
 * the fields are the ones that count. Every name in propOrder must match a field name exactly or
 * creating the JAXB context fails, and the list fixes the element order on output.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "createvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
   "fri",
   "firstName",
   "surName",
   "receivingExternalId",
   "dateOfBirth",
   "amount",
   "secret",
   "externalRefId",
   "reason",
   "quoteId"
})
public class CreateVoucherRequest implements Serializable, QuoteRequest {
   
   private static final long serialVersionUID = 1L;

   @Valid
   @XmlElement(name = "fri")
   private FRIValue fri;
   
   @IsFirstname
   @XmlElement(name = "firstname")
   private String firstName;
   
   @IsSurname
   @XmlElement(name = "surname")
   private String surName;
   
   @Length(max=64)
   @IsRestrictedString
   @XmlElement(name = "receivingexternalid")
   private String receivingExternalId;
   
   // Date of birth is kept as text, not a Date. Its format and lower bound are checked only when
   // validation runs, so a bad value passes through setters and unmarshalling unchanged.
   @IsDateString(format = IsDateString.DATE_FORMAT.COMPACT,  minDate = "1890-01-01")
   @XmlElement(name = "dateofbirth")
   private String dateOfBirth;
   
   // A request without an amount fails NotNull. Valid also runs the constraints declared inside
   // MoneyDetails.
   @Valid
   @NotNull
   @IsPositiveAmount
   @XmlElement(name = "amount", required = true)
   private MoneyDetails amount;

   // Besides its length and content checks, the secret carries the SensitiveValue marker.
   @Length(max=128)
   @IsSecretString
   @SensitiveValue
   @XmlElement(name = "secret")
   private String secret;
   
   @Length(max=256)
   @IsExternalReferenceString
   @XmlElement(name = "externalrefid")
   private String externalRefId;
   
   @Length(max=128)
   @IsMultilineRestrictedString
   @XmlElement(name = "reason")
   private String reason;

   // Neither constructor sets the quote id; it is filled only through setQuoteId.
   @Valid
   @XmlElement(name = "quoteid")
   private QuoteId quoteId;

   // JAXB needs this no-argument constructor to create the object while unmarshalling; it leaves
   // every field null.
   public CreateVoucherRequest() {
      super();
   }

   // Fills seven fields and leaves externalRefId, reason and quoteId null. fri and amount go
   // through their setters while the rest are assigned directly, which has the same effect because
   // those setters only store the value.
   public CreateVoucherRequest(FRIValue fri, String firstName, String surName, String receivingExternalId, String dateOfBirth, MoneyDetails amount, String secret) {
      super();
      setFri(fri);
      this.firstName = firstName;
      this.surName = surName;
      this.receivingExternalId = receivingExternalId;
      this.dateOfBirth = dateOfBirth;
      setAmount(amount);
      this.secret = secret;
   }

   public void setFri(FRIValue value) {
      this.fri = value;
   }

   public void setFirstName(String value) {
      this.firstName = value;
   }

   public void setSurName(String value) {
      this.surName = value;
   }

   public void setReceivingExternalId(String value) {
      this.receivingExternalId = value;
   }
   
   public void setDateOfBirth(String value){
      this.dateOfBirth = value;
   }

   public void setAmount(MoneyDetails value) {
      this.amount = value;
   }
   
   public FRIValue getFri() {
      return fri;
   }

   public String getFirstName() {
      return firstName;
   }

   public String getSurName() {
      return surName;
   }

   public String getReceivingExternalId() {
      return receivingExternalId;
   }
   
   public String getDateOfBirth(){
      return dateOfBirth;
   }

   public MoneyDetails getAmount() {
      return amount;
   }

   public String getSecret() {
      return secret;
   }
   
   public void setSecret(String value) {
      this.secret = value;
   }
   
   public String getExternalRefId() {
      return externalRefId;
   }

   public void setExternalRefId(String value) {
      this.externalRefId = value;
   }

   public String getReason() {
      return reason;
   }

   public void setReason(String value) {
      this.reason = value;
   }

   // Implements the QuoteRequest accessor and returns null until a quote id has been set.
   @Override
   public QuoteId getQuoteId() {
      return quoteId;
   }

   @Override
   public void setQuoteId(QuoteId value) {
      this.quoteId = value;
   }

}
