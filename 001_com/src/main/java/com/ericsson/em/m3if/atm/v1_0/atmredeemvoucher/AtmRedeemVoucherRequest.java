/*
 * Carries an ATM voucher redemption request. It holds the caller's id, the voucher token and
 * secret, and optional address, quote and reference values. JAXB binds the private fields in
 * propOrder sequence, and Bean Validation annotations state the checks; the accessors only copy
 * values. Implementing QuoteRequest lets code written against that interface read and set the
 * quote id without knowing this class.
 */
package com.ericsson.em.m3if.atm.v1_0.atmredeemvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RetrievalReferenceNumberValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 * Holds the elements users can set on a AtmRedeemVoucherRequest.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmredeemvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", 
	propOrder = {
			"externalTransactionId", 
			"atmAddress",			
			"token", 
			"secret", 
			"quoteId",
			"rrn"
			})
public class AtmRedeemVoucherRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public final static String version = "1.0";

    @NotBlank
    @NotNull
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid", required = true)
    private String externalTransactionId;
    
    // Optional, and checked with IsRestrictedString instead of the IsASCIISimpleString used for
    // the cash-out address.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "atmaddress")
    private String atmAddress;

    // Required and capped at 32 characters; it uses the same IsASCIIToken check as the cash-out
    // OTP.
    @NotBlank
    @NotNull
    @Length(max = 32)
    @IsASCIIToken
    @XmlElement(name = "token", required = true)
    private String token;

    // Marked with @SensitiveValue and checked by IsSecretString; getSecret still returns the value
    // unchanged.
    @NotNull
    @Length(max = 256)
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "secret", required = true)
    private String secret;
    
    // Optional; when set, @Valid cascades into the QuoteId's own constraints.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;
    
    // Optional in the XML; @Valid checks the nested value only when one was sent. The element name
    // retrievalreferencenumber differs from the field name rrn used in propOrder.
    @Valid
	@XmlElement(name = "retrievalreferencenumber", required = false)
	private RetrievalReferenceNumberValue rrn;

    /**
     * @return the externalTransactionId
     */
    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * @param externalTransactionId the externalTransactionId to set
     */
    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }
    
    /**
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token the token to set
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @return the secret
     */
    public String getSecret() {
        return secret;
    }

    /**
     * @param secret the secret to set
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getAtmAddress() {
    	return atmAddress;
    }
    
    public void setAtmAddress(String atmAddress) {
    	this.atmAddress = atmAddress;
    }
    
	// Satisfies QuoteRequest, so code working on that interface can read the quote id from this
	// request. It returns null when no quoteid element was sent.
	@Override
	public QuoteId getQuoteId() {
		return  quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
		
	}

	public RetrievalReferenceNumberValue getRrn() {
		return rrn;
	}

	public void setRrn(RetrievalReferenceNumberValue rrn) {
		this.rrn = rrn;
	}	
}
