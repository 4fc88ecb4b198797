/*
 * Carries a debit between two financial resource identifiers as an XML document bound with JAXB
 * field access, and its fields carry Jakarta Bean Validation constraints that a validator applies.
 * An unmarshaller fills the private fields directly through the implicit no-arg constructor, while
 * code that builds a request uses the plain setters. No method here checks or transforms a value.
 * The quote identifier is reached through the QuoteRequest interface, so code that handles quotes
 * can read and set it without knowing this class. The class is deprecated and Serializable with a
 * fixed version id.
 */
package com.ericsson.em.m3if.financial.v1_1.debit;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Coupon;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.UrlValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "debitrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "fromFRI", "toFRI", "amount", "externalTransactionId", "fromMessage", "toMessage", "referenceId", "quoteId", "coupon", "includeOffNet", "callbackUrl" })
@SignedElements({ "fromfri", "tofri", "amount/amount", "amount/currency", "externaltransactionid" })
@Deprecated
public class DebitRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    // Both FRIs are mandatory twice over: @NotNull for validation and required=true in the XML
    // binding, while @IsFinancialResourceIdentifier applies its format rule to the value.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFRI;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri", required = true)
    private String toFRI;

    // @Valid cascades validation into the MoneyDetails fields, while @IsPositiveAmount checks the
    // amount object as a whole.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // @Length(min = 1) means an empty string is rejected here even though it passes @NotNull.
    @NotNull
    @Length(min = 1, max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid", required = true)
    private String externalTransactionId;

    // Both free-text messages are optional; when present they are capped at 256 and limited by
    // @IsRestrictedString.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    // Optional reference with a lower cap of 64 and its own character rule.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    // Optional; when present, @Valid checks the QuoteId's own constraints. This field backs the
    // QuoteRequest accessors below.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "coupon", type = Coupon.class)
    private Coupon coupon;

    // The field initializer makes FALSE the value both for a request built with new and for one
    // unmarshalled without the element, since field access leaves an absent element's field
    // untouched. setIncludeOffNet(null) can still store null, so readers should check before
    // unboxing.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = Boolean.FALSE;

    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    public String getFromFRI()
    {
        return fromFRI;
    }

    public void setFromFRI(String fromFRI)
    {
        this.fromFRI = fromFRI;
    }

    public String getToFRI()
    {
        return toFRI;
    }

    public void setToFRI(String toFRI)
    {
        this.toFRI = toFRI;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    public String getFromMessage()
    {
        return fromMessage;
    }

    public void setFromMessage(String fromMessage)
    {
        this.fromMessage = fromMessage;
    }

    public String getToMessage()
    {
        return toMessage;
    }

    public void setToMessage(String toMessage)
    {
        this.toMessage = toMessage;
    }

    public String getReferenceId()
    {
        return referenceId;
    }

    public void setReferenceId(String referenceId)
    {
        this.referenceId = referenceId;
    }

    // Implements QuoteRequest, so callers that hold only the interface type read and replace the
    // same field that is marshalled as quoteid.
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    public Coupon getCoupon()
    {
        return coupon;
    }

    public void setCoupon(Coupon coupon)
    {
        this.coupon = coupon;
    }

    public Boolean getIncludeOffNet()
    {
        return includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet)
    {
        this.includeOffNet = includeOffNet;
    }

    public UrlValue getCallbackUrl()
    {
        return callbackUrl;
    }

    public void setCallbackUrl(UrlValue callbackUrl)
    {
        this.callbackUrl = callbackUrl;
    }
}
