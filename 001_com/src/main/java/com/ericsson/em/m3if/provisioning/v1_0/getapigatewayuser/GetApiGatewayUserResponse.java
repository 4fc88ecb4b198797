/*
 * Holds the attribute values returned for an API gateway user as six field-bound XML elements.
 * They are written in the order propOrder gives, not in field declaration order. Five are required
 * in the schema and @NotNull for Bean Validation, and all six are @Valid, so a validator also
 * checks each nested value's own constraints. Only the gateway URL may be absent; otherwise it
 * matches the API user response element for element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getapigatewayuser;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.HostNameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.TargetEnvironmentValue;
import com.ericsson.em.m3if.v1_0.common.UrlValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list must name every bound field exactly, or JAXB fails when building its context.
 * It fixes the element sequence, with gatewayurl last.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getapigatewayuserresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity",
        "accountFri", "providerCallbackHost",
        "paymentServerUrl", "targetEnvironment", "gatewayUrl" })
public class GetApiGatewayUserResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    @NotNull
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    @NotNull
    private FRIValue accountFri;

    @Valid
    @XmlElement(name = "providercallbackhost", type = HostNameValue.class, required = true)
    @NotNull
    private HostNameValue providerCallbackHost;

    @Valid
    @XmlElement(name = "paymentserverurl", type = UrlValue.class, required = true)
    @NotNull
    private UrlValue paymentServerUrl;

    @Valid
    @XmlElement(name = "targetenvironment", type = TargetEnvironmentValue.class, required = true)
    @NotNull
    private TargetEnvironmentValue targetEnvironment;

    // This field is optional because it is neither required nor @NotNull. A null value simply
    // leaves the gatewayurl element out of the marshalled XML.
    @Valid
    @XmlElement(name = "gatewayurl", type = UrlValue.class)
    private UrlValue gatewayUrl;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    // Stores the given reference as is. A null passes here and is caught only when @NotNull is
    // validated.
    public void setAccountFri(final FRIValue fri) {
        accountFri = fri;
    }

    public HostNameValue getProviderCallbackHost() {
        return providerCallbackHost;
    }

    public void setProviderCallbackHost(final HostNameValue providerCallbackHost) {
        this.providerCallbackHost = providerCallbackHost;
    }

    public UrlValue getPaymentServerUrl() {
        return paymentServerUrl;
    }

    public void setPaymentServerUrl(final UrlValue paymentServerUrl) {
        this.paymentServerUrl = paymentServerUrl;
    }

    public TargetEnvironmentValue getTargetEnvironment() {
        return targetEnvironment;
    }

    public void setTargetEnvironment(final TargetEnvironmentValue targetEnvironment) {
        this.targetEnvironment = targetEnvironment;
    }

    public UrlValue getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(final UrlValue gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

}
