/*
 * Carries a debit from fromFRI to toFRI as the debitrequest XML element, bound field by field
 * through JAXB and checked by Bean Validation annotations. Four fields carry @NotNull: fromFRI,
 * toFRI, amount and externalTransactionId. The messages, referenceId, quoteId and coupon may be
 * left null. @SignedElements lists the XML element paths of those four mandatory values, not their
 * Java field names, while propOrder lists Java field names. Through QuoteRequest it exposes
 * quoteId to code that handles any quote-capable request, and the class is marked deprecated.
 */
package com.ericsson.em.m3if.financial.v1_0.debit;

import com.ericsson.em.m3if.coupons.v1_0.common.Coupon;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a Debit Request.
 * 
 */
@XmlRootElement(name = "debitrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "fromFRI", "toFRI", "amount", "externalTransactionId", "fromMessage", "toMessage", "referenceId", "quoteId", "coupon" })
@SignedElements({ "fromfri", "tofri", "amount/amount", "amount/currency", "externaltransactionid" })
@Deprecated
public class DebitRequest implements Serializable, QuoteRequest {
    // Fixed at 1L, so changing it makes previously serialized instances fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Static, so Java serialization never writes it and every instance reports the same "1.0".
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFRI;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri", required = true)
    private String toFRI;

    // @Valid cascades validation into the MoneyDetails object, so its own constraints are checked
    // together with @IsPositiveAmount, and @NotNull rejects a missing amount.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Must be 1 to 256 characters per @Length, and its XML name externaltransactionid also appears
    // in @SignedElements.
    @NotNull
    @Length(min=1,max=256)
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid", required = true)
    private String externalTransactionId;
    
    // Optional: the field has no @NotNull, and a present value is limited to 256 characters and
    // annotated @IsRestrictedString.
    @Length(max=256)
    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    @Length(max=256)
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;
    
    // Limited to 64 characters, narrower than the 256 allowed for the message fields.
    @Length(max=64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    // Optional; @Valid only cascades into the QuoteId when one is present, because Bean Validation
    // skips null references.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // The type attribute names Coupon.class explicitly, the same class as the declared field type.
    @Valid
    @XmlElement(name = "coupon", type=Coupon.class)
    private Coupon coupon;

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

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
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

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    // Overrides QuoteRequest, so code holding any QuoteRequest can read or attach the quote id
    // without knowing the request kind.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

	public Coupon getCoupon() {
		return coupon;
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}
}
