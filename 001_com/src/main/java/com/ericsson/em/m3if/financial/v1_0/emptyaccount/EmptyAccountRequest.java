/*
 * Carries a request as the emptyaccountrequest XML element. It names a required source fromFRI and
 * an optional destination toFRI. Optional messages, cause and quote id may also be given, together
 * with a required reason. Only fromFRI and reason are constrained against absence, and these are
 * exactly the two values the convenience constructor takes. It implements QuoteRequest so
 * quote-handling code can read or attach quoteId. Setters accept any value, and the constraints
 * apply only when a validator runs over the fields.
 */
package com.ericsson.em.m3if.financial.v1_0.emptyaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a request to clear the account of an end user of any
 * credits. A quotation can optionally be performed.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "emptyaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "fromFRI", "toFRI", "fromMessage", "toMessage", "cause", "quoteId", "reason" })
public class EmptyAccountRequest implements Serializable, QuoteRequest {
    // Fixed at 1L; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1L;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFRI;

    // Unlike fromFRI it has no @NotNull, so a request may omit tofri, and a present value is
    // checked by @IsFinancialResourceIdentifier.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri")
    private String toFRI;
    
    @Length(max=256)
    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    @Length(max=256)
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;
    
    // Capped at 128 characters and single-line restricted, in contrast to reason, which allows 512
    // characters and the multiline variant.
    @Length(max=128)
    @IsRestrictedString
    @XmlElement(name = "cause")
    private String cause;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Besides @NotBlank, min=1 in @Length rules out an empty reason, and this is the only field
    // using @IsMultilineRestrictedString.
    @NotBlank
    @Length(min=1,max=512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    /**
     * Needed as JAXB requires a default constructor for deserialization.
     */
    public EmptyAccountRequest() {
    }

    /**
     * Constructs a <code>EmptyAccountRequest</code> with fromFRI and reason
     * set.
     * 
     * @param fromFRI
     *            Identifier for the source party.
     * @param reason
     *            Reason text for emptying the account.
     */
    public EmptyAccountRequest(String fromFRI, String reason) {
        // All other fields stay null, so toFRI, the messages, cause and quoteId must be set
        // through setters when needed.
        this.fromFRI = fromFRI;
        this.reason = reason;
    }


    public String getFromFRI() {
        return fromFRI;
    }

    public void setFromFRI(String fromFRI) {
        this.fromFRI = fromFRI;
    }

    public String getToFRI() {
        return toFRI;
    }

    public void setToFRI(String toFRI) {
        this.toFRI = toFRI;
    }

    public String getFromMessage() {
        return fromMessage;
    }

    public void setFromMessage(String fromMessage) {
        this.fromMessage = fromMessage;
    }

    public String getToMessage() {
        return toMessage;
    }

    public void setToMessage(String toMessage) {
        this.toMessage = toMessage;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    // Overrides QuoteRequest, letting generic quote handling attach a quote id to this request.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
