/*
 * Holds the deprecated voucher lookup request that JAXB binds by field access to the
 * getvoucherrequest element, writing token before quoteid. It implements QuoteRequest, so code
 * that works with quotes can read and set the quote id through that interface. The token must be a
 * non-blank ASCII token of at most 32 characters and is marked as a sensitive value.
 */
package com.ericsson.em.m3if.financial.v1_0.getvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request implementation. This is deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "",
        propOrder = { "token", "quoteId" })
public class GetVoucherRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // Being static final, every instance reports the same version "1.0", and the annotation
    // exposes it as an XML attribute rather than a child element.
    @XmlAttribute
    public static final String version = "1.0";

    @NotBlank
    @Length(max = 32)
    @IsASCIIToken
    @SensitiveValue
    @XmlElement(name = "token", required = true)
    private String token;

    // Optional: there is no NotNull, so a request without a quote id passes validation; when one
    // is present, Valid cascades the checks into the QuoteId.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    public GetVoucherRequest() {
      // Do nothing here
    }

    // Leaves quoteId null, so a caller that needs a quote must set it afterwards through
    // setQuoteId.
    public GetVoucherRequest(String token) {
        super();
        this.token = token;
    }

    /**
     * Set the token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Get the token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * Get a quote id
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Set quote id
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
