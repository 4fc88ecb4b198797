/*
 * Holds a cash voucher redeem request in the v1_1 cash voucher XML namespace. JAXB maps it
 * directly from its fields, and the Bean Validation annotations on each field decide what input is
 * accepted. The receiver fields (MSISDN, username, external id, email) are all optional;
 * identification type, identification and token are the only elements marked required. Through the
 * QuoteRequest methods, quotation code can read or attach a quote id on the same object. Token,
 * secret and otp are flagged with @SensitiveValue.
 */
package com.ericsson.em.m3if.cashvoucher.v1_1.redeemcashvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries are Java field names, not XML element names, and they fix the element
 * order on output. That order differs from declaration order: external id comes before email, and
 * message before otp. JAXB rejects the class if a mapped field is missing from this list, so any
 * new field must also be added here.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/cashvoucher/v1_1", name = "redeemcashvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/cashvoucher/v1_1", name = "", propOrder = {
"fri",
"receiverMsisdn",
"receiverUsername",
"receiverExternalId",
"receiverEmail",
"dateOfBirth",
"identificationType",
"identification",
"token",
"secret",
"message",
"otp",
"quoteId"
})
public class RedeemCashVoucherRequest implements Serializable, QuoteRequest
{
	private static final long serialVersionUID = 1L;
	
	// Being static and final, this attribute has the same value on every instance and cannot be
	// changed by incoming XML.
	@XmlAttribute
	public static final String version = "1.1";
	
	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri", required = false)
	private String fri;
	
	@Length(max = 16)
	@IsMSISDN
	@XmlElement(name = "receivermsisdn", required = false)
	private String receiverMsisdn;
	
	@Length(max = 64)
	@IsUsername
	@XmlElement(name = "receiverusername", required = false)
	private String receiverUsername;
	
	@IsEmail
	@XmlElement(name = "receiveremail", required = false)
	private String receiverEmail;
	
	@Length(max = 30)
	@IsExternalReferenceString
	@XmlElement(name = "receiverexternalid", required = false)
	private String receiverExternalId;
	
	// Accepted only in the validator's compact format and not earlier than the given minimum date.
	// It is optional, and the many-argument constructor never sets it.
	@IsDateString(
		format = IsDateString.DATE_FORMAT.COMPACT,
		minDate = "1890-01-01"
	)
	@XmlElement(name = "dateofbirth", required = false)
	private String dateOfBirth;
	
	// Required both by the schema flag and by @NotNull, so a request that omits it fails
	// validation.
	@XmlElement(name = "identificationtype", type = PersonIdentificationType1Code.class, required = true)
	@NotNull
	private PersonIdentificationType1Code identificationType;
	
	@IsRestrictedString
	@Length(max = 32)
	@NotBlank
	@XmlElement(name = "identification", required = true)
	private String identification;
	
	// Must be non-blank, at most 32 characters long and an ASCII token. Like secret and otp, it is
	// marked as a sensitive value.
	@NotBlank
	@Length(max = 32)
	@IsASCIIToken
	@SensitiveValue
	@XmlElement(name = "token", required = true)
	private String token;
	
	@Length(max = 128)
	@IsSecretString
	@SensitiveValue
	@XmlElement(name = "secret", required = false)
	private String secret;
	
	// Unlike secret, no length limit is declared here; only the secret-string check applies.
	@IsSecretString
	@SensitiveValue
	@XmlElement(name = "otp", required = false)
	private String otp;
	
	// @Valid cascades validation into the QuoteId's own constraints; a null quote id is not
	// cascaded into.
	@Valid
	@XmlElement(name = "quoteid", required = false)
	private QuoteId quoteId;
	
	@Length(max = 128)
	@IsMultilineRestrictedString
	@XmlElement(name = "message", required = false)
	private String message;
	
	// JAXB needs this no-arg constructor to create the object before filling its fields during
	// unmarshalling, because another constructor is also declared.
	public RedeemCashVoucherRequest() {
	    super();
	}
	
	// Sets every field except receiverMsisdn and dateOfBirth, which stay null until their setters
	// are called. The parameter order differs from propOrder, so callers must follow this
	// signature rather than the XML order.
	public RedeemCashVoucherRequest(
	    String fri,
        String   receiverUsername,
        String   receiverEmail,
		String receiverExternalId,
		PersonIdentificationType1Code identificationType,
		String identification,
		String token,
		String secret,
		String message,
		String otp,
        QuoteId quoteId) {

		this.fri                     = fri;
        this.receiverUsername        = receiverUsername;
        this.receiverEmail           = receiverEmail;
		this.receiverExternalId      = receiverExternalId;
		this.identificationType 	 = identificationType;
		this.identification 		 = identification;
		this.token               	 = token;
		this.secret                  = secret;
		this.otp                     = otp;
		this.message 				 = message;
        this.quoteId                 = quoteId;
	}

    // Satisfies QuoteRequest, so code handling any quote request can read or replace the quote id
    // without knowing this concrete type.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
	
	public String getFri() {
		return fri;
	}

	public void setFri(String fri) {
		this.fri = fri;
	}

	public String getReceiverMsisdn() {
		return receiverMsisdn;
	}

	public void setReceiverMsisdn(String receiverMsisdn) {
		this.receiverMsisdn = receiverMsisdn;
	}
	
    public String getReceiverUsername() {
        return receiverUsername;
    }

    public void setReceiverUsername(String receiverUsername) {
        this.receiverUsername = receiverUsername;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }
    
	public String getReceiverExternalId() {
		return receiverExternalId;
	}

	public void setReceiverExternalId(String receiverExternalId) {
		this.receiverExternalId = receiverExternalId;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public PersonIdentificationType1Code getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(PersonIdentificationType1Code identificationType) {
		this.identificationType = identificationType;
	}

	public String getIdentification() {
		return identification;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}
	
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
