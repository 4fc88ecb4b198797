/*
 * Holds the result of preparing a remittance: three required Long identifiers and a list of
 * quotes, bound by field access to the prepareremittanceresponse element. The identifiers are set
 * through setters. The quotes list is created with the object and has no setter, so callers fill
 * it through getQuotes().
 */
package com.ericsson.em.m3if.externalprovider.v1_0.prepareremittance;

import com.ericsson.em.m3if.externalprovider.v1_0.common.RemittanceQuote;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "prepareremittanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "",
         propOrder = {
                         "transactionId",
                         "financialQuoteId",
                         "referenceId",
                         "quotes"
                     })
public class PrepareRemittanceResponse implements Serializable
{

    // Fixed at 1, so Java serialization does not flag field changes as incompatible. A stream
    // written before such a change may then deserialize with defaulted or ignored values.
    private static final long   serialVersionUID = 1L;

    // Long wrappers let an absent element stay null so that @NotNull can report it; the getters
    // return that null unchanged.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long                transactionId;

    @NotNull
    @XmlElement(name = "financialquoteid", required = true)
    private Long                financialQuoteId;

    @NotNull
    @XmlElement(name = "referenceid", required = true)
    private Long                referenceId;

    // Final and created empty, so it is never null. On output the quote elements are nested inside
    // a quotes wrapper element, and @Valid checks each RemittanceQuote.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "quotes")
    @XmlElements(@XmlElement(name = "quote", type = RemittanceQuote.class))
    private final List<RemittanceQuote> quotes           = new ArrayList<RemittanceQuote>();


    /**
     * @return the transactionId
     */
    public Long getTransactionId()
    {
        return transactionId;
    }


    /**
     * @param transactionId
     *            the transactionId to set
     */
    public void setTransactionId(final Long transactionId)
    {
        this.transactionId = transactionId;
    }


    /**
     * @return the financialQuoteId
     */
    public Long getFinancialQuoteId()
    {
        return financialQuoteId;
    }


    /**
     * @param financialQuoteId
     *            the financialQuoteId to set
     */
    public void setFinancialQuoteId(final Long financialQuoteId)
    {
        this.financialQuoteId = financialQuoteId;
    }


    /**
     * @return the quotes
     */
    public List<RemittanceQuote> getQuotes()
    {
        // Returns the live list, not a copy, so adding to it changes what is marshalled.
        return quotes;
    }


    /**
     * @return the referenceId
     */
    public Long getReferenceId()
    {
        return referenceId;
    }


    /**
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(final Long referenceId)
    {
        this.referenceId = referenceId;
    }

}
