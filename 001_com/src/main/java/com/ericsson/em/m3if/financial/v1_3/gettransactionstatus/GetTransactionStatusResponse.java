/*
 * Holds the status reply for one financial transaction: its id and status, which validation
 * requires, plus an optional provider transaction id, instrument provider transaction id and
 * sub-status. JAXB maps the fields directly and writes them in the propOrder sequence, using the
 * empty constructor when reading XML. Code that builds a reply uses the five-argument constructor
 * or the setters. Neither path checks its arguments, so a missing required value surfaces only
 * when Bean Validation runs over the object.
 */
package com.ericsson.em.m3if.financial.v1_3.gettransactionstatus;

import com.ericsson.em.m3if.financial.v1_3.common.TransactionSubStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "gettransactionstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder =
{
    "financialTransactionId", "status", "providerTransactionId", "instrumentProviderTransactionId", "subStatus"
})
public class GetTransactionStatusResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // required=true only marks the element as mandatory in schema terms. JAXB does not reject a
    // missing element when reading unless a schema is set on the unmarshaller, so @NotNull is what
    // flags a null id during validation, and @Valid then checks the id's own fields.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Same pairing as the id: a reply without a status fails validation, not unmarshalling.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus status;

    // Optional element: when it is null JAXB leaves it out of the XML, and @Valid checks it only
    // if present.
    @Valid
    @XmlElement(name = "providertransactionid", type = ProviderTransactionIdValue.class, required = false)
    private ProviderTransactionIdValue providerTransactionId;

    // With no required attribute, JAXB treats this element as optional, the same as the provider
    // id above.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // Unlike the other fields, this one has no @Valid, so validating the response does not cascade
    // into the sub-status.
    @XmlElement(name = "substatus", type = TransactionSubStatus.class)
    private TransactionSubStatus subStatus;

    /**
     * Empty Constructor.
     */
    public GetTransactionStatusResponse()
    {
    }

    /**
     * Constructor for the GetTransactionStatusResponse.
     *
     * @param financialTransactionId
     * @param status
     * @param providerTransactionId
     * @param instrumentProviderTransactionId
     * @param subStatus
     */
    public GetTransactionStatusResponse(FinancialTransactionId financialTransactionId,
                                        FinancialTransactionStatus status, ProviderTransactionIdValue providerTransactionId,
                                        ExternalTransactionIdValue instrumentProviderTransactionId,
                                        TransactionSubStatus subStatus)
    {
        // Each argument is stored as given, with no null check or copy. Passing null for the id or
        // the status builds an object that later fails @NotNull.
        this.financialTransactionId = financialTransactionId;
        this.status = status;
        this.providerTransactionId = providerTransactionId;
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
        this.subStatus = subStatus;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the status
     */
    public FinancialTransactionStatus getStatus()
    {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(FinancialTransactionStatus status)
    {
        // A setter may put status back to null, which again is caught only by validation.
        this.status = status;
    }

    /**
     * @return the providerTransactionId
     */
    public ProviderTransactionIdValue getProviderTransactionId()
    {
        return providerTransactionId;
    }

    /**
     * @param providerTransactionId the providerTransactionId to set
     */
    public void setProviderTransactionId(ProviderTransactionIdValue providerTransactionId)
    {
        this.providerTransactionId = providerTransactionId;
    }

    /**
     * @return the instrumentProviderTransactionId
     */
    public ExternalTransactionIdValue getInstrumentProviderTransactionId()
    {
        return instrumentProviderTransactionId;
    }

    /**
     * @param instrumentProviderTransactionId the instrumentProviderTransactionId to set
     */
    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId)
    {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    /**
     * @return the subStatus
     */
    public TransactionSubStatus getSubStatus()
    {
        return subStatus;
    }

    /**
     * @param subStatus the subStatus to set
     */
    public void setSubStatus(TransactionSubStatus subStatus)
    {
        this.subStatus = subStatus;
    }

}
