/*
 * Carries the input of a create-voucher call as a serializable, XML-bound data holder. JAXB reads
 * and writes the private fields directly because of field access, and the validator annotations on
 * each field take effect only when bean validation is run on the object. The class implements
 * QuoteRequest through the quote id accessors, so code that handles quote requests can read or
 * attach a quote without knowing this type. The constructor and setters only store values and run
 * no checks, so an invalid request is only caught when validation is invoked.
 */
package com.ericsson.em.m3if.financial.v1_0.createvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an input parameter for the createvoucher procedure.
 *
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "createvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "fri", "firstName",
        "surName", "receivingExternalId", "dateOfBirth", "amount", "secret", "externalRefId", "reason", "quoteId" })
public class CreateVoucherRequest implements Serializable, QuoteRequest {

    // Fixed serial version: Java serialization keeps accepting older streams after the fields
    // change, so field changes need care.
    private static final long serialVersionUID = 1L;

    // Constant protocol version, the same "1.0" for every instance; there is no setter, so it
    // cannot be changed per request.
    @XmlAttribute
    public static final String version = "1.0";

    // The XML element names are lowercase, while the Java fields are camel case; the name
    // attribute on each field is what keeps them matched.
    @XmlElement(name = "fri")
    private @IsFinancialResourceIdentifier String fri;
    @XmlElement(name = "firstname")
    private @IsFirstname String firstName;
    @XmlElement(name = "surname")
    private @IsSurname String surName;
    @XmlElement(name = "receivingexternalid")
    private @Length(max = 64) @IsRestrictedString String receivingExternalId;
    // The date of birth stays a string and is checked only by the validator, which expects the
    // compact format and rejects anything earlier than its minDate bound.
    @XmlElement(name = "dateofbirth")
    private @IsDateString(format = IsDateString.DATE_FORMAT.COMPACT,
            minDate = "1890-01-01") String dateOfBirth;
    // The amount is required twice: it is marked required in the XML schema, and IsAmount with
    // allowNull false makes a null amount fail validation, even though setAmount accepts null.
    @XmlElement(name = "amount", required = true)
    private @IsAmount(allowNull = false) BigDecimal amount;
    // The secret is capped at 128 characters and is also marked with SensitiveValue, which sets it
    // apart from the plain string fields.
    @XmlElement(name = "secret")
    private @Length(max = 128) @IsSecretString @SensitiveValue String secret;
    @XmlElement(name = "externalrefid")
    private @Length(max = 256) @IsExternalReferenceString String externalRefId;
    @XmlElement(name = "reason")
    private @Length(max = 128) @IsMultilineRestrictedString String reason;

    // @Valid makes validation descend into the QuoteId object, so its own constraints are checked
    // along with this request.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    public CreateVoucherRequest() {
        // Default constructor
    }

    // externalRefId, reason and quoteId are left null here; set them through their setters if they
    // are needed.
    public CreateVoucherRequest(String FRI, String firstName, String surName, String receivingExternalId,
            String dateOfBirth, BigDecimal amount, String secret) {
        this.fri = FRI;
        this.firstName = firstName;
        this.surName = surName;
        this.receivingExternalId = receivingExternalId;
        this.dateOfBirth = dateOfBirth;
        this.amount = amount;
        this.secret = secret;
    }

    public void setFri(String FRI) {
        this.fri = FRI;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setReceivingExternalId(String receivingExternalId) {
        this.receivingExternalId = receivingExternalId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getFri() {
        return this.fri;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getSurName() {
        return this.surName;
    }

    public String getReceivingExternalId() {
        return this.receivingExternalId;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getExternalRefId() {
        return externalRefId;
    }

    public void setExternalRefId(String externalRefId) {
        this.externalRefId = externalRefId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    // Part of the QuoteRequest contract, through which quote-handling code reads the quote
    // attached to this request.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
