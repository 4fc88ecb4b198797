/*
 * Holds an order for a personal card: the account holder identity, an optional account FRI, the
 * required template name, an optional message, an express flag and an optional quote id. Elements
 * are marshalled in the propOrder sequence. Implementing QuoteRequest exposes the quote id through
 * that interface's getter and setter, so the order can be passed wherever a QuoteRequest is
 * expected. Validation annotations take effect only when a validator runs.
 */
package com.ericsson.em.m3if.card.v1_0.orderpersonalcard;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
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
* OrderPersonalCardRequest
*
*/
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "orderpersonalcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0", propOrder = {
        "accountHolderIdentity",
        "accountFri",
        "template",          // Req
        "message",
        "expressOrder",
        "quoteId"
})
public class OrderPersonalCardRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // Mandatory: NotNull plus the required element, and the value must also pass the identity
    // check.
    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderidentity", required = true)
    private String accountHolderIdentity;

    // May be omitted; when it is set, it must pass the FRI format check.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "accountfri", required = false)
    private String accountFri;

    // The only field marked NotBlank, so an empty or whitespace value fails even though the
    // element is present; it is also limited by Length to 256 and checked by IsRestrictedString.
    @IsRestrictedString
    @NotBlank
    @Length(max = 256)
    @XmlElement(name = "template", required = true)
    private String template;

    // Optional free text with the same 256 Length cap and IsRestrictedString check as the
    // template, but without NotBlank.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    // Starts as FALSE, so omitting the element leaves false rather than null.
    @XmlElement(name = "expressorder", required = false)
    private Boolean expressOrder = Boolean.FALSE;   // default if not present

    // Optional; when present, Valid cascades validation into the QuoteId's own constraints.
    @Valid
    @XmlElement(name = "quoteid", required = false)
    private QuoteId quoteId;

    // AccountHolderIdentity
    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    // AccountFRI
    public String getAccountFri() {
        return this.accountFri;
    }

    public void setAccountFri(String fri) {
        this.accountFri = fri;
    }

    // Template
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    // Message
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // ExpressOrder
    public Boolean getExpressOrder() {
        return expressOrder;
    }

    // Accepts null, after which getExpressOrder returns null and auto-unboxing it would throw
    // NullPointerException.
    public void setExpressOrder(Boolean expressOrder) {
        this.expressOrder = expressOrder;
    }

    // Implements the QuoteRequest accessor and returns null when no quote id was supplied.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
