/*
 * Requests that an offer be issued, naming the offer by a string identifier and optionally
 * carrying a quote identifier. Because it implements QuoteRequest, code that works on quotes can
 * read and set the quote identifier through that interface. JAXB field access emits offerid before
 * quoteid.
 */
package com.ericsson.em.m3if.coupons.v1_0.issueoffer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsSingleWordString;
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
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = {"offerId", "quoteId"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "issueofferrequest")
public class IssueOfferRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.0";
    // The only required element: it must be non-null for validation, and its length constraint is
    // set to a maximum of 32.
    @NotNull
    @NotBlank
    @IsSingleWordString
    @Length(max = 32)
    @XmlElement(name = "offerid", required = true)
    private String offerId;
    // Optional: it is neither required nor @NotNull, so null is accepted. When a value is present,
    // @Valid cascades validation into it.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    public String getOfferId() {
        return this.offerId;
    }

    public void setOfferId(String value) {
        this.offerId = value;
    }

    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId value) {
        this.quoteId = value;
    }
}
