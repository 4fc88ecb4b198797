/*
 * Models the card v1_1 link-card request. A template name and a card tracking number are required
 * elements, while account holder identity, account FRI, message and quote id are optional. JAXB
 * binds the fields directly in the propOrder sequence. Field annotations hold the validation
 * rules, which are checked only when a validator runs. Implementing QuoteRequest exposes the quote
 * id through that interface's getter and setter.
 */
package com.ericsson.em.m3if.card.v1_1.linkcard;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsCardTrackingNumber;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "linkcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "",
    propOrder = {"accountHolderIdentity", "accountFri", "template", "cardTrackingNumber", "message", "quoteId"})
public class LinkCardRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;

    @IsIdentity
    @XmlElement(name = "accountholderidentity", required = false)
    private String accountHolderIdentity;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "accountfri", required = false)
    private String accountFri;

    // Marked required for the schema and also constrained by the project's NotBlank and
    // IsRestrictedString validators. JAXB's required flag alone does not reject a missing element
    // at unmarshal time.
    @IsRestrictedString
    @NotBlank
    @XmlElement(name = "template", required = true)
    private String template;

    // Jakarta @NotNull rejects an absent tracking number, separately from the format check done by
    // IsCardTrackingNumber.
    @NotNull
    @IsCardTrackingNumber
    @XmlElement(name = "cardtrackingnumber", required = true)
    private String cardTrackingNumber;

    // Optional free text limited by Length(max = 256) and the restricted-string check.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    // @Valid cascades into the QuoteId's own constraints when one is present. A null quote id is
    // skipped, so the element may be left out.
    @Valid
    @XmlElement(name = "quoteid", required = false)
    private QuoteId quoteId;

    public String getAccountHolderIdentity() {
        return this.accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public String getAccountFri() {
        return this.accountFri;
    }

    public void setAccountFri(String fri) {
        this.accountFri = fri;
    }

    public String getTemplate() {
        return this.template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getCardTrackingNumber() {
        return this.cardTrackingNumber;
    }

    public void setCardTrackingNumber(String cardTrackingNumber) {
        this.cardTrackingNumber = cardTrackingNumber;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // Overrides from QuoteRequest, so quote-handling code can read or attach the quote id without
    // knowing this concrete type.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
