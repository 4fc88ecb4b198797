/*
 * Carries the answer to a transaction status query: the transaction identifier, its status and,
 * optionally, a provider-side transaction identifier. JAXB binds the fields directly and writes
 * them in that order under the gettransactionstatusresponse root. The identifier and status are
 * required both by the XML mapping and by NotNull validation. Validation also cascades into all
 * three nested values. The two-argument constructor fills only the required pair; the provider
 * identifier can only be attached afterwards through its setter.
 */
package com.ericsson.em.m3if.financial.v1_2.gettransactionstatus;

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

/**
 * Provides the status corresponding to a particular financial transaction ID.
 *
 */
@Deprecated
@XmlRootElement(name = "gettransactionstatusresponse", namespace = "http://www.provider.example/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/financial/v1_2", propOrder = {"financialTransactionId", "status", "providerTransactionId"})
public class GetTransactionStatusResponse implements Serializable {

    /**
     * Needed for serialisation.
     */
    private static final long serialVersionUID = 1L;

    // Required. A response built with the no-arg constructor fails validation until both this
    // field and status are set.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus status;

    // Optional and left null by both constructors. When it is null, JAXB leaves the
    // providertransactionid element out of the output.
    @Valid
    @XmlElement(name = "providertransactionid", type = ProviderTransactionIdValue.class, required = false)
    private ProviderTransactionIdValue providerTransactionId;

    /**
     * Constructor.
     */
    public GetTransactionStatusResponse() {

    }

    /**
     * All args constructor.
     *
     * @param financialTransactionId the FIN transaction id
     * @param status                 the status of the FIN transaction
     */
    public GetTransactionStatusResponse(FinancialTransactionId financialTransactionId, FinancialTransactionStatus status) {
        // Arguments are stored as given with no null check. Passing null therefore surfaces as a
        // validation failure later, not as an error at construction.
        this.financialTransactionId = financialTransactionId;
        this.status = status;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the status
     */
    public FinancialTransactionStatus getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(FinancialTransactionStatus status) {
        this.status = status;
    }

    /**
     * @return the providerTransactionId
     */
    public ProviderTransactionIdValue getProviderTransactionId() {
        return this.providerTransactionId;
    }

    /**
     * @param providerTransactionId the providerTransactionId to set
     */
    public void setProviderTransactionId(ProviderTransactionIdValue providerTransactionId) {
        // The only way to attach a provider identifier, since neither constructor takes one.
        this.providerTransactionId = providerTransactionId;
    }
}
