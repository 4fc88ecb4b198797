package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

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
 * <p>
 * Java class for voucherdatatype complex type.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "voucherdatatype", propOrder = {
	"token",
	"identificationType",
	"identification",
	"money",
	"sourceFri",
	"status",
	"firstName",
	"surName",
	"externalId",
	"dateOfBirth",
	"creationDateTime",
	"expireDateTime",
	"reason"
})
public class VoucherData implements Serializable {

      private static final long serialVersionUID = 1L;

      /** The token of a voucher. */
      @IsSecretString
      @SensitiveValue
      @XmlElement(name = "token")
      private String token;
    
      /** The identificationType of a voucher. */
      @XmlElement(name = "identificationtype")
      private PersonIdentificationType1Code identificationType;
    
      /** The identification of a voucher. */
      @IsMultiWordString
      @XmlElement(name = "identification")
      private String identification;
    
      /** The money of a voucher. */
      @XmlElement(name = "money", type = MoneyDetails.class)
      @Valid
      @IsPositiveAmount
      private MoneyDetails money;

      /** The fri of the voucher. */
      @IsFinancialResourceIdentifier
      @XmlElement(name = "sourcefri")
      private String sourceFri;

      /** The status of a voucher. */
      @XmlElement(name = "status")
      private VoucherStatus status;

      /** The customer first name. */
      @IsFirstname
      @XmlElement(name = "firstname")
      private String firstName;
      
      /** The customer surname detail. */
  	@IsSurname
      @XmlElement(name = "surname")
      private String surName;
    
      /** The customer external ID. */
  	@IsMultiWordString
      @XmlElement(name = "externalid")
      private String externalId;
    
      /** The customer dateOfBirth. */
      @IsMultiWordString
      @XmlElement(name = "dateofbirth")
      private String dateOfBirth;

      /** The creation timatamp of the voucher. */
      @XmlElement(name = "creationdatetime")
      @XmlSchemaType(name = "dateTime")
      @XmlJavaTypeAdapter(DateAdapter.class)
      private Date creationDateTime;
    
      /** The expiration timestamp of the voucher. */
      @XmlElement(name = "expireDateTime")
      @XmlSchemaType(name = "dateTime")
      @XmlJavaTypeAdapter(DateAdapter.class)
      private Date expireDateTime;
    
      /** The reason of a voucher. */
      @IsMultilineRestrictedString
      @Length(max = 128)
      @XmlElement(name = "reason")
      private String reason;

      /**
       * @return the token
       */
      public String getToken() {
            return token;
      }

      /**
       * @param token
       *                the token to set
       */
      public void setToken(final String token) {
            this.token = token;
      }

      /**
       * @return the identificationType
       */
      public PersonIdentificationType1Code getIdentificationType() {
            return identificationType;
      }

      /**
       * @param identificationType
       *                the identificationType to set
       */
      public void setIdentificationType(final PersonIdentificationType1Code identificationType) {
            this.identificationType = identificationType;
      }

    /**
     * @return the identification
     */
    public String getIdentification() {
        return identification;
    }

    /**
     * @param identification the identification to set
     */
    public void setIdentification(final String identification) {
        this.identification = identification;
    }

    /**
     * @return the money
     */
    public MoneyDetails getMoney() {
        return money;
      }

      /**
       * @param money
       *                the money to set
       */
      public void setMoney(final MoneyDetails money) {
            this.money = money;
      }

      /**
       * @return the source
       */
      public String getSourceFri() {
            return sourceFri;
      }

      /**
       * @param sourceFri
       *                the source to set
       */
      public void setSourceFri(final String sourceFri) {
            this.sourceFri = sourceFri;
      }

      /**
       * @return the status
       */
      public VoucherStatus getStatus() {
            return status;
      }

      /**
       * @param status
       *                the status to set
       */
      public void setStatus(final VoucherStatus status) {
            this.status = status;
      }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the surName
     */
    public String getSurName() {
        return surName;
    }

    /**
     * @param surName the surName to set
     */
    public void setSurName(final String surName) {
        this.surName = surName;
    }

    /**
     * @return the externalId
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * @param externalId the externalId to set
     */
    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    /**
     * @return the dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * @param dateOfBirth the dateOfBirth to set
     */
    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
       * @return the creationDateTime
       */
      public DateTime getCreationDateTime() {
            // Dates are stored as java.util.Date for the XML adapter and exposed as Joda DateTime;
            // each call converts afresh.
            return DateHelper.fromDate(creationDateTime);
      }

      /**
       * @param creationDateTime
       *                the creationDateTime to set
       */
      public void setCreationDateTime(final DateTime creationDateTime) {
            this.creationDateTime = DateHelper.toDate(creationDateTime);
      }

      /**
       * @return the expireDateTime
       */
      public DateTime getExpireDateTime() {
            return DateHelper.fromDate(expireDateTime);
      }

      /**
       * @param expireDateTime
       *                the expireDateTime to set
       */
      public void setExpireDateTime(final DateTime expireDateTime) {
            // Converted on set so the stored Date is what gets marshalled.
            this.expireDateTime = DateHelper.toDate(expireDateTime);
      }

      /**
       * @return the reason
       */
      public String getReason() {
            return reason;
      }

      /**
       * @param reason
       *                the reason to set
       */
      public void setReason(final String reason) {
            this.reason = reason;
      }
}
