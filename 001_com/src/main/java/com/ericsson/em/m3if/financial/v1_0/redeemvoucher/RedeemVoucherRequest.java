/*
 * Carries a v1_0 voucher-redemption request as a JAXB-bound bean. It holds receiver identity
 * fields, the voucher token and secret, and an optional quote id taken from QuoteRequest. Field
 * access binds the private fields directly in propOrder order, and the annotations hold the
 * validation rules that run when a validator checks the object. The constructor and setters only
 * assign values.
 */
package com.ericsson.em.m3if.financial.v1_0.redeemvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "redeemvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "fri", "firstName",
        "surName", "externalIdForVoucherReciever", "dateOfBirth", "identificationType", "identification", "token",
        "secret", "quoteId" })
public class RedeemVoucherRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // The version is fixed at "1.0" for every instance and has no setter.
    @XmlAttribute
    public static final String version = "1.0";

    // Optional element whose value must pass the financial resource identifier check.
    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    @XmlElement(name = "firstname")
    @IsFirstname
    private String firstName;

    @XmlElement(name = "surname")
    @IsSurname
    private String surName;

    // Limited to 64 characters and a single word. The element name is the wire name and must keep
    // its spelling.
    @XmlElement(name = "externalidforvoucherreciever")
    @Length(max = 64)
    @IsSingleWordString
    private String externalIdForVoucherReciever;

    // Must be a date in compact format no earlier than 1890-01-01. Null is not rejected by any
    // constraint shown here.
    @XmlElement(name = "dateofbirth")
    @IsDateString(format = IsDateString.DATE_FORMAT.COMPACT, minDate = "1890-01-01")
    private String dateOfBirth;

    // An ISO 20022 code enum. No validator is attached beyond the enum binding.
    @XmlElement(name = "identificationtype", type = PersonIdentificationType1Code.class)
    private PersonIdentificationType1Code identificationType;

    // Up to 32 characters and may contain several words.
    @XmlElement(name = "identification")
    @Length(max = 32)
    @IsMultiWordString
    private String identification;

    // The only element marked required. It must not be blank, must be at most 32 characters and
    // must be an ASCII token. @SensitiveValue flags it as sensitive data.
    @XmlElement(name = "token", required = true)
    @NotBlank
    @Length(max = 32)
    @IsASCIIToken
    @SensitiveValue
    private String token;

    // Optional, up to 128 characters, and flagged as sensitive like the token.
    @XmlElement(name = "secret")
    @Length(max = 128)
    @IsSecretString
    @SensitiveValue
    private String secret;

    // @Valid cascades validation into the QuoteId. The field is set only through setQuoteId, never
    // through a constructor.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // No-argument constructor used by JAXB when unmarshalling. Every field stays null.
    public RedeemVoucherRequest() {

    }

    // Copies each argument as given, with no checks and quoteId left null. A blank token or an
    // overlong field is caught only when the object is validated.
    public RedeemVoucherRequest(String FRI, String firstName, String surName, String externalIdForVoucherReciever,
            String dateOfBirth, PersonIdentificationType1Code identificationType, String identification, String token,
            String secret) {
        this.fri = FRI;
        this.firstName = firstName;
        this.surName = surName;
        this.externalIdForVoucherReciever = externalIdForVoucherReciever;
        this.dateOfBirth = dateOfBirth;
        this.identificationType = identificationType;
        this.identification = identification;
        this.token = token;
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

    public void setExternalIdForVoucherReciever(String externalIdForVoucherReciever) {
        this.externalIdForVoucherReciever = externalIdForVoucherReciever;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setIdentificationType(PersonIdentificationType1Code identificationType) {
        this.identificationType = identificationType;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    // A blank or null token is accepted here and rejected only by @NotBlank during validation.
    public void setToken(String token) {
        this.token = token;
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

    public String getExternalIdForVoucherReciever() {
        return this.externalIdForVoucherReciever;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public PersonIdentificationType1Code getIdentificationType() {
        return this.identificationType;
    }

    public String getIdentification() {
        return this.identification;
    }

    public String getToken() {
        return this.token;
    }

    // Like setToken, stores the value without checking its length or format.
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return this.secret;
    }

    // QuoteRequest accessor. It returns null unless setQuoteId has been called.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
