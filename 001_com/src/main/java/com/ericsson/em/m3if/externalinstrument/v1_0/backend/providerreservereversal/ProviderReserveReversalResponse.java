/*
 * Holds the provider's answer to a deprecated reversal request as an XML-bound, serializable bean
 * that callers read through the ProviderReserveResponse interface, so the transaction id, status
 * and retry interval are read the same way here as in the reserve transaction response. JAXB maps
 * the three fields directly under the root element providerreservereversalresponse, in propOrder
 * order.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerreservereversal;

import com.ericsson.em.m3if.externalinstrument.ProviderReserveResponse;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.RetryInterval;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerreservereversalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name="", propOrder = {
        "instrumentProviderTransactionId",
        "status",
        "retryInterval"
})
public class ProviderReserveReversalResponse implements Serializable, ProviderReserveResponse {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // The only mandatory field; it carries @NotNull but not @Valid, so validation checks that it
    // is present without descending into it.
    @NotNull
    @XmlElement(name = "status", required = true, type = ProviderTransactionStatus.class)
    private ProviderTransactionStatus status;

    // Optional like the transaction id above: when null, JAXB writes no retryinterval element.
    @Valid
    @XmlElement(name = "retryinterval", type = RetryInterval.class)
    private RetryInterval retryInterval;

    // Getters marked @Override satisfy ProviderReserveResponse; the setters are plain and not part
    // of that interface.
    @Override
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    @Override
    public ProviderTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(ProviderTransactionStatus status) {
        this.status = status;
    }

    @Override
    public RetryInterval getRetryInterval() {
        return retryInterval;
    }

    public void setRetryInterval(RetryInterval retryInterval) {
        this.retryInterval = retryInterval;
    }
}
