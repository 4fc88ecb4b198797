/*
 * Holds the reply to a provider rollback request, made up of the provider transaction id and a
 * status, as a serializable bean bound to XML. The binding reads the private fields directly and
 * writes them in propOrder sequence, id first. Both fields are @NotNull and @Valid, so a validated
 * response needs both set.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerrollbacktransaction;

import com.ericsson.em.m3if.externalinstrument.ProviderRollbackResponse;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provider transaction rollback response
 * <ul>
 * <li>instrumentProviderTransactionId: instrument provider transaction id identifying the instrument transaction.
 * <b>Mandatory.</b></li>
 * <li>status: status information for the provider transaction. <b>Mandatory.</b></li>
 * </ul>
 */

@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "providerrollbacktransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "", propOrder = { "instrumentProviderTransactionId", "status" })
public class ProviderRollbackTransactionResponse implements Serializable, ProviderRollbackResponse {

    private static final long serialVersionUID = 1L;

    // The binding matches incoming elements by this name. An element under any other name does not
    // fill this field, which then stays null until validation rejects it.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
    private ProviderTransactionStatus status;

    // Marked @Override, so this getter and getStatus implement ProviderRollbackResponse. Code can
    // therefore read a rollback reply through that interface without depending on this class; the
    // setters are not part of it.
    @Override
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    // Stores the reference unchanged, and a null is only rejected once the bean is validated.
    public void setInstrumentProviderTransactionId(final ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    @Override
    public ProviderTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(final ProviderTransactionStatus status) {
        this.status = status;
    }
}
