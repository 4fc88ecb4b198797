/*
 * Carries the input of a create-API-gateway-user call as wrapped value objects that JAXB binds by
 * field to the createapigatewayuserrequest element. Four of the five fields are XML-required and
 * NotNull, while gatewayUrl is optional on both counts. Each field is marked Valid, so a validator
 * run on this request also checks the constraints declared inside the value types. Unlike the
 * create-API-user request, the caller supplies no user id or target environment here; those come
 * back in CreateApiGatewayUserResponse.
 */
package com.ericsson.em.m3if.provisioning.v1_0.createapigatewayuser;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.HostNameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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
 * XML order follows propOrder by field name: identity, accountfri, providercallbackhost,
 * paymentserverurl, gatewayurl. A field added to the class must also be listed here, or JAXB
 * rejects the mapping.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "createapigatewayuserrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
        propOrder = { "identity", "accountFri", "providerCallbackHost", "paymentServerUrl",
                "gatewayUrl" })
public class CreateApiGatewayUserRequest implements Serializable {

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

    // Left null when absent. Valid skips a null value, so the nested checks run only when a
    // gateway URL is given.
    @Valid
    @XmlElement(name = "gatewayurl", type = UrlValue.class, required = false)
    private UrlValue gatewayUrl;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public UrlValue getPaymentServerUrl() {
        return paymentServerUrl;
    }

    public void setPaymentServerUrl(UrlValue paymentServerUrl) {
        this.paymentServerUrl = paymentServerUrl;
    }

    public HostNameValue getProviderCallbackHost() {
        return providerCallbackHost;
    }

    public void setProviderCallbackHost(HostNameValue providerCallbackHost) {
        this.providerCallbackHost = providerCallbackHost;
    }

    public UrlValue getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(UrlValue gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

}
