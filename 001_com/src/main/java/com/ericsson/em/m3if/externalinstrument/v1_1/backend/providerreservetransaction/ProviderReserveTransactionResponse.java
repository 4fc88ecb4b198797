/*
 * Holds the reply with root element providerreservetransactionresponse, written by JAXB through
 * its fields. It carries a required status, an optional provider transaction id and retry
 * interval, and optional authorization data: a URL, a message and a list of entries. Each getter
 * overrides one from ProviderReserveResponse, so callers can read this reply through the same
 * interface as the reversal reply. Setters store references without checks, and only a validator
 * run enforces the annotations.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerreservetransaction;

import com.ericsson.em.m3if.externalinstrument.ProviderReserveResponse;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.AuthorizationInformation;
import com.ericsson.em.m3if.v1_0.common.AuthorizationMessageValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.RetryInterval;
import com.ericsson.em.m3if.v1_0.common.UrlWithQueryValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "providerreservetransactionresponse", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend", propOrder = {
        "instrumentProviderTransactionId", "status", "retryInterval", "authorizationUrl", "authorizationMessage",
        "authorizationInformation" })
public class ProviderReserveTransactionResponse implements Serializable, ProviderReserveResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Provider transaction identifier.
     */
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    @Valid
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // NotNull makes the status mandatory, but with no Valid the status value's inner constraints
    // are never checked.
    @NotNull
    @XmlElement(name = "status", required = true, type = ProviderTransactionStatus.class)
    private ProviderTransactionStatus status;

    @XmlElement(name = "retryinterval", type = RetryInterval.class)
    @Valid
    private RetryInterval retryInterval;

    // Optional, like the message and list below it. A null value simply omits its element when
    // written.
    @XmlElement(name = "authorizationurl", type = UrlWithQueryValue.class)
    @Valid
    private UrlWithQueryValue authorizationUrl;

    @XmlElement(name = "authorizationmessage", type = AuthorizationMessageValue.class)
    @Valid
    private AuthorizationMessageValue authorizationMessage;

    // Written as an authorizationinformationlist wrapper with one authorizationinformationentity
    // element per entry. A null list drops the wrapper, while an empty list writes it empty. Valid
    // validates each entry.
    @XmlElementWrapper(name = "authorizationinformationlist")
    @XmlElements({ @XmlElement(name = "authorizationinformationentity", type = AuthorizationInformation.class) })
    @Valid
    @NoNullElements
    private List<AuthorizationInformation> authorizationInformation;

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

    @Override
    public UrlWithQueryValue getAuthorizationUrl() {
        return authorizationUrl;
    }

    public void setAuthorizationUrl(UrlWithQueryValue authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    @Override
    public AuthorizationMessageValue getAuthorizationMessage() {
        return authorizationMessage;
    }

    public void setAuthorizationMessage(AuthorizationMessageValue authorizationMessage) {
        this.authorizationMessage = authorizationMessage;
    }

    // Returns the stored list itself, so callers reading through the interface share and can
    // change this response's list.
    @Override
    public List<AuthorizationInformation> getAuthorizationInformation() {
        return authorizationInformation;
    }

    public void setAuthorizationInformation(List<AuthorizationInformation> authorizationInformation) {
        this.authorizationInformation = authorizationInformation;
    }

}
