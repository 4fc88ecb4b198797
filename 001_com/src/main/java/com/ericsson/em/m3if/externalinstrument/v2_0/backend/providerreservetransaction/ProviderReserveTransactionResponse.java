/*
 * Holds a provider's reply to a reservation request. It carries the provider transaction id, a
 * required status, an optional retry interval, and optional authorization data: a URL, a message
 * and a list of information entries. It implements ProviderReserveResponse by overriding that
 * interface's getters, so code typed against the interface reads these fields. JAXB maps the
 * fields directly, in propOrder sequence. The Bean Validation constraints apply only when a
 * validator runs on the instance.
 */
package com.ericsson.em.m3if.externalinstrument.v2_0.backend.providerreservetransaction;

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
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend",
        name = "providerreservetransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend",
        name = "",
        propOrder =
        { "instrumentProviderTransactionId", "status", "retryInterval", "authorizationUrl", "authorizationMessage",
                "authorizationInformation" })
public class ProviderReserveTransactionResponse
    implements Serializable, ProviderReserveResponse
{
    private static final long serialVersionUID = 1L;
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;
    // The only required element. It lacks @Valid, so validation checks that a status is present
    // but does not cascade into the status value.
    @NotNull
    @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
    private ProviderTransactionStatus status;
    @Valid
    @XmlElement(name = "retryinterval", type = RetryInterval.class)
    private RetryInterval retryInterval;
    @Valid
    @XmlElement(name = "authorizationurl", type = UrlWithQueryValue.class)
    private UrlWithQueryValue authorizationUrl;
    @Valid
    @XmlElement(name = "authorizationmessage", type = AuthorizationMessageValue.class)
    private AuthorizationMessageValue authorizationMessage;
    // Serialized as an authorizationinformationlist wrapper holding authorizationinformationentity
    // elements. @NoNullElements rejects null entries and @Valid checks each entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "authorizationinformationlist")
    @XmlElements({ @XmlElement(name = "authorizationinformationentity", type = AuthorizationInformation.class) })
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

    // Stores the value without checks, so a null status set here is reported only when validation
    // runs.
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

    // Returns the stored list itself, not a copy, so callers share it with this response.
    @Override
    public List<AuthorizationInformation> getAuthorizationInformation() {
        return authorizationInformation;
    }

    public void setAuthorizationInformation(List<AuthorizationInformation> authorizationInformation) {
        this.authorizationInformation = authorizationInformation;
    }
}
