/*
 * Holds the provider's answer to a deprecated reserve transaction request as an XML-bound,
 * serializable bean that callers read through ProviderReserveResponse. Beside the transaction id,
 * status and retry interval that the reversal response also has, it carries an authorization URL,
 * an authorization message and a list of authorization entries, all optional. JAXB writes the six
 * fields in propOrder order under providerreservetransactionresponse, and status is the only field
 * that validation requires.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerreservetransaction;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerreservetransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name="", propOrder = {
        "instrumentProviderTransactionId",
        "status",
        "retryInterval",
        "authorizationUrl",
        "authorizationMessage",
        "authorizationInformation"
})
public class ProviderReserveTransactionResponse implements Serializable, ProviderReserveResponse {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // Required, but checked for presence only, since @Valid is absent.
    @NotNull
    @XmlElement(name = "status", required = true, type = ProviderTransactionStatus.class)
    private ProviderTransactionStatus status;

    @Valid
    @XmlElement(name = "retryinterval", type = RetryInterval.class)
    private RetryInterval retryInterval;

    // Optional, like the message and the list below; a null value writes no element.
    @Valid
    @XmlElement(name = "authorizationurl", type = UrlWithQueryValue.class)
    private UrlWithQueryValue authorizationUrl;

    @Valid
    @XmlElement(name = "authorizationmessage", type = AuthorizationMessageValue.class)
    private AuthorizationMessageValue authorizationMessage;

    // The list is wrapped: two entries are written as one authorizationinformationlist element
    // holding two authorizationinformationentity children, while a null list writes no wrapper at
    // all and an empty list writes an empty wrapper. @Valid cascades into each entry, and
    // @NoNullElements adds a further constraint on the entries; the list itself may be null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "authorizationinformationlist")
    @XmlElements(
            @XmlElement(name = "authorizationinformationentity", type = AuthorizationInformation.class)
    )
    private List<AuthorizationInformation> authorizationInformation;

    // Every getter marked @Override implements ProviderReserveResponse; the setters sit outside
    // that interface.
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

    // Returns the list held by this object, not a copy, so adding or removing entries through it
    // changes what is later marshalled and validated.
    @Override
    public List<AuthorizationInformation> getAuthorizationInformation() {
        return authorizationInformation;
    }

    // Stores the caller's list as given; nothing is checked here, and the field's constraints
    // apply only when a Validator runs.
    public void setAuthorizationInformation(List<AuthorizationInformation> authorizationInformation) {
        this.authorizationInformation = authorizationInformation;
    }
}
