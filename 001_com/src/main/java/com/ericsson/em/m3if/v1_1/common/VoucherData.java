/*
 * Holds one voucher record as a serializable bean that binds to the voucherdatatype XML type under
 * both the Jakarta and the javax JAXB APIs. The two annotation sets are identical, so either
 * runtime produces the same element names and order. Access is set to FIELD, so JAXB reads and
 * writes the fields directly, and the getters and setters serve only Java callers. The three
 * timestamps are stored as java.util.Date for the XML adapters and handed to callers as Joda
 * DateTime, converted through DateHelper on every get and set.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.adapter.JakartaDateAdapter;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.VoucherStatus;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Each propOrder list names Java field names, not element names, and must cover every bound field.
 * A field that is added or renamed has to be entered in both lists, or building a JAXB context for
 * this class fails.
 */
@Deprecated
@XmlAccessorType(value = XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(value = javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = com.ericsson.em.m3if.v1_1.constants.NSConstants.NS_COMMON, name = "voucherdatatype", propOrder = {
        "token", "identificationType", "identification", "money",
        "sourceFri", "status", "firstName", "surName", "externalId",
        "dateOfBirth", "creationDateTime", "expireDateTime", "reason",
        "voucherId", "finalizingDateTime", "finalizedBy" }
)
@javax.xml.bind.annotation.XmlType(namespace = com.ericsson.em.m3if.v1_1.constants.NSConstants.NS_COMMON, name = "voucherdatatype", propOrder = {
        "token", "identificationType", "identification", "money",
        "sourceFri", "status", "firstName", "surName", "externalId",
        "dateOfBirth", "creationDateTime", "expireDateTime", "reason",
        "voucherId", "finalizingDateTime", "finalizedBy" }
)
public class VoucherData implements Serializable {

    // Set explicitly, so Java serialization does not derive an ID from the class shape; adding a
    // field keeps older streams readable, with the new field left null after reading.
    private static final long serialVersionUID = 1L;

    // The getter hands back the raw value and nothing in this class masks it, so any handling tied
    // to the SensitiveValue marker happens wherever that marker is read.
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "token")
    @javax.xml.bind.annotation.XmlElement(name = "token")
    private String token;

    // XML element names are all lower case (identificationtype) while propOrder uses the field
    // name identificationType. Renaming a field touches propOrder; renaming an element touches
    // only the two XmlElement annotations.
    @Valid
    @XmlElement(name = "identificationtype", type = PersonIdentificationType1Code.class)
    @javax.xml.bind.annotation.XmlElement(name = "identificationtype", type = PersonIdentificationType1Code.class)
    private PersonIdentificationType1Code identificationType;

    @IsMultiWordString
    @XmlElement(name = "identification")
    @javax.xml.bind.annotation.XmlElement(name = "identification")
    private String identification;

    // Money is checked on two levels: @Valid cascades into the constraints declared inside
    // MoneyDetails, and IsPositiveAmount checks the object as a whole.
    @XmlElement(name = "money", type = MoneyDetails.class)
    @javax.xml.bind.annotation.XmlElement(name = "money", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails money;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "sourcefri")
    @javax.xml.bind.annotation.XmlElement(name = "sourcefri")
    private String sourceFri;

    @Valid
    @XmlElement(name = "status", type = VoucherStatus.class)
    @javax.xml.bind.annotation.XmlElement(name = "status", type = VoucherStatus.class)
    private VoucherStatus status;

    @IsFirstname
    @XmlElement(name = "firstname")
    @javax.xml.bind.annotation.XmlElement(name = "firstname")
    private String firstName;

    @IsSurname
    @XmlElement(name = "surname")
    @javax.xml.bind.annotation.XmlElement(name = "surname")
    private String surName;

    @IsMultiWordString
    @XmlElement(name = "externalid")
    @javax.xml.bind.annotation.XmlElement(name = "externalid")
    private String externalId;

    // Kept as free text under the same multi-word rule as identification and with no date adapter,
    // so the sender's format passes through unparsed.
    @IsMultiWordString
    @XmlElement(name = "dateofbirth")
    @javax.xml.bind.annotation.XmlElement(name = "dateofbirth")
    private String dateOfBirth;

    // Each JAXB API gets its own adapter because the jakarta and javax XmlAdapter types are
    // distinct; dropping either annotation leaves that runtime with its default Date mapping.
    @XmlElement(name = "creationdatetime")
    @javax.xml.bind.annotation.XmlElement(name = "creationdatetime")
    @XmlSchemaType(name = "dateTime")
    @javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
    @jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter(JakartaDateAdapter.class)
    @javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter(DateAdapter.class)
    private Date creationDateTime;

    @XmlElement(name = "expiredatetime")
    @javax.xml.bind.annotation.XmlElement(name = "expiredatetime")
    @XmlSchemaType(name = "dateTime")
    @javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
    @jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter(JakartaDateAdapter.class)
    @javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter(DateAdapter.class)
    private Date expireDateTime;

    // Reason must satisfy both the restricted multi-line character rule and a 128-character upper
    // bound.
    @IsMultilineRestrictedString
    @Length(max = 128)
    @XmlElement(name = "reason")
    @javax.xml.bind.annotation.XmlElement(name = "reason")
    private String reason;

    // The only field marked both NotNull and required. The JAXB required flag shapes the schema
    // rather than rejecting a missing element on unmarshalling, so an absent voucherid surfaces as
    // null and is caught only when Bean Validation runs.
    @NotNull
    @XmlElement(name = "voucherid", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "voucherid", required = true)
    private Long voucherId;

    @XmlElement(name = "finalizingdatetime")
    @javax.xml.bind.annotation.XmlElement(name = "finalizingdatetime")
    @XmlSchemaType(name = "dateTime")
    @javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
    @jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter(JakartaDateAdapter.class)
    @javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter(DateAdapter.class)
    private Date finalizingDateTime;

    @IsIdentity
    @XmlElement(name = "finalizedby")
    @javax.xml.bind.annotation.XmlElement(name = "finalizedby")
    private String finalizedBy;


    public String getToken() {
        return token;
    }

    public void setToken(String aValue) {
        this.token = aValue;
    }


    public PersonIdentificationType1Code getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(PersonIdentificationType1Code aValue) {
        this.identificationType = aValue;
    }


    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String aValue) {
        this.identification = aValue;
    }


    public MoneyDetails getMoney() {
        return money;
    }

    public void setMoney(MoneyDetails aValue) {
        this.money = aValue;
    }


    public String getSourceFri() {
        return sourceFri;
    }

    public void setSourceFri(String aValue) {
        this.sourceFri = aValue;
    }


    public VoucherStatus getStatus() {
        return status;
    }

    public void setStatus(VoucherStatus aValue) {
        this.status = aValue;
    }


    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String aValue) {
        this.firstName = aValue;
    }


    public String getSurName() {
        return surName;
    }

    public void setSurName(String aValue) {
        this.surName = aValue;
    }


    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String aValue) {
        this.externalId = aValue;
    }


    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String aValue) {
        this.dateOfBirth = aValue;
    }


    // Converts the stored Date on each call instead of caching a DateTime; DateHelper.fromDate
    // decides what a null Date becomes.
    public DateTime getCreationDateTime() {
        return DateHelper.fromDate(creationDateTime);
    }

    // The converted Date is what JAXB marshals, so the XML carries the value as DateHelper.toDate
    // produced it, not the DateTime passed in.
    public void setCreationDateTime(DateTime aValue) {
        this.creationDateTime = DateHelper.toDate(aValue);
    }


    public DateTime getExpireDateTime() {
        return DateHelper.fromDate(expireDateTime);
    }

    public void setExpireDateTime(DateTime aValue) {
        this.expireDateTime = DateHelper.toDate(aValue);
    }


    public String getReason() {
        return reason;
    }

    public void setReason(String aValue) {
        this.reason = aValue;
    }


    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long aValue) {
        this.voucherId = aValue;
    }


    public DateTime getFinalizingDateTime() {
        return DateHelper.fromDate(finalizingDateTime);
    }

    public void setFinalizingDateTime(DateTime aValue) {
        this.finalizingDateTime = DateHelper.toDate(aValue);
    }


    public String getFinalizedBy() {
        return finalizedBy;
    }

    public void setFinalizedBy(String aValue) {
        this.finalizedBy = aValue;
    }
}
