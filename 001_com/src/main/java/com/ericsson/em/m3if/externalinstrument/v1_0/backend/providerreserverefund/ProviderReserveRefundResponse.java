/*
 * Carries a provider's answer to a refund reservation: an optional provider transaction id, a
 * required transaction status and an optional retry interval. It implements
 * ProviderReserveResponse, so code written against that interface reads these three values through
 * the overriding getters without depending on this class. JAXB binds the fields directly in
 * propOrder sequence. The class is marked deprecated.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerreserverefund;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
                name = "providerreserverefundresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
         name = "",
         propOrder = {
            "instrumentProviderTransactionId",
            "status",
            "retryInterval"
         })
public class ProviderReserveRefundResponse implements Serializable, ProviderReserveResponse {

    private static final long serialVersionUID = 1L;

    // Optional; null passes validation and leaves the element out of the XML.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid",
                type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;
    /**
     * Status of the transaction.
     */
    @NotNull
    @XmlElement(name = "status",
                required = true,
                type = ProviderTransactionStatus.class)
    private ProviderTransactionStatus status;
    // Optional; @Valid checks the interval's own constraints only when a value is set.
    @Valid
    @XmlElement(name = "retryinterval",
                type = RetryInterval.class)
    private RetryInterval retryInterval;

    @Override
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    // status is the only field marked @NotNull, yet this can still return null if validation was
    // never run on the response.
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
