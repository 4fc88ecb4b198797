/*
 * Carries a confirm-remittance request as XML. JAXB reads and writes the fields directly, in
 * propOrder order, under the confirmremittancerequest root element, and Bean Validation checks the
 * same fields when a validator is run on the object. Four Long ids are mandatory and one free-text
 * message is optional, while the accessors only copy references.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.confirmremittance;

import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the getters, so a renamed field must also be renamed in
 * propOrder or JAXB rejects the class. The XML element order follows propOrder, not the order of
 * the getters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "", propOrder = {
        "transactionId",
        "financialQuoteId",
        "referenceId",
        "quoteId",
        "message"
})
@XmlRootElement(name = "confirmremittancerequest", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class ConfirmRemittanceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Because it is static final, this fixed value cannot be changed by unmarshalled input or by
    // any setter.
    @XmlAttribute
    public static final String version = "1.0";

    // The required flag only shapes the generated schema, and a missing element just leaves the
    // field null. It is @NotNull that reports the gap during validation. The same holds for the
    // next three ids.
    @XmlElement(name = "transactionid", required = true)
    @NotNull
    private Long transactionId;

    @XmlElement(name = "financialquoteid", required = true)
    @NotNull
    private Long financialQuoteId;

    @XmlElement(name = "referenceid", required = true)
    @NotNull
    private Long referenceId;

    @XmlElement(name = "quoteid", required = true)
    @NotNull
    private Long quoteId;

    // This is the only optional element and carries no @NotNull. Any value is checked by the
    // @IsRestrictedString constraint.
    @XmlElement(name = "message", required = false)
    @IsRestrictedString
    private String message;


    public Long getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(Long transactionId)
    {
        this.transactionId = transactionId;
    }

    public Long getQuoteId()
    {
        return quoteId;
    }

    public void setQuoteId(Long quoteId)
    {
        this.quoteId = quoteId;
    }

    public Long getReferenceId()
    {
        return referenceId;
    }

    public void setReferenceId(Long referenceId)
    {
        this.referenceId = referenceId;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public Long getFinancialQuoteId() 
    {
        return financialQuoteId;
    }

    public void setFinancialQuoteId(Long financialQuoteId)
    {
        this.financialQuoteId = financialQuoteId;
    }
}
