/*
 * Carries an ATM voucher redemption request as an XML document, bound by JAXB and checked by Bean
 * Validation before use. JAXB reads and writes the private fields directly in the order given by
 * propOrder, so the getters and setters serve only Java callers. The quote id is reached through
 * the QuoteRequest interface. Code that handles quotes can therefore read or attach a quote
 * without knowing this concrete request type.
 */
package com.ericsson.em.m3if.atm.v1_1.atmredeemvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.AtmAddressValue;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RetrievalReferenceNumberValue;
import com.ericsson.em.m3if.v1_0.common.SecretKeyValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the element's type anonymous inside the root element. Renaming any
 * XmlElement or reordering propOrder changes the XML that clients must send and receive.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_1", name = "atmredeemvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_1", name = "", propOrder = { "externalTransactionId",
        "atmAddress", "token", "secret", "quoteId", "rrn" })
public class AtmRedeemVoucherRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // The required flag only marks the element as mandatory in the schema. JAXB unmarshalling
    // leaves a missing element as null, so @NotNull is what actually rejects an incomplete
    // request.
    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = true)
    private ProviderTransactionIdValue externalTransactionId;

    // Optional: with no @NotNull, null passes validation, and @Valid cascades into the address
    // only when one is present.
    @Valid
    @XmlElement(name = "atmaddress", type = AtmAddressValue.class, required = false)
    private AtmAddressValue atmAddress;

    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    @Valid
    @NotNull
    @XmlElement(name = "secret", type = SecretKeyValue.class, required = true)
    private SecretKeyValue secret;

    // Optional, and left null when the request names no quote. It is read and written through the
    // QuoteRequest overrides below.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    // The Java field is named rrn while the XML element is retrievalreferencenumber. propOrder
    // lists the field name, so a rename must be made in both places.
    @Valid
    @NotNull
    @XmlElement(name = "retrievalreferencenumber", type = RetrievalReferenceNumberValue.class, required = true)
    private RetrievalReferenceNumberValue rrn;

    public ProviderTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ProviderTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public TokenValue getToken() {
        return token;
    }

    public void setToken(TokenValue token) {
        this.token = token;
    }

    public SecretKeyValue getSecret() {
        return secret;
    }

    public void setSecret(SecretKeyValue secret) {
        this.secret = secret;
    }

    public AtmAddressValue getAtmAddress() {
        return atmAddress;
    }

    public void setAtmAddress(AtmAddressValue atmAddress) {
        this.atmAddress = atmAddress;
    }

    // Returns whatever was last set, or null when the quoteid element was absent from the XML.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public RetrievalReferenceNumberValue getRrn() {
        return rrn;
    }

    public void setRrn(RetrievalReferenceNumberValue retrievalReferenceNumber) {
        this.rrn = retrievalReferenceNumber;
    }
}
