/*
 * Carries the input of a create-API-user call, in which the caller chooses the user id and target
 * environment itself, bound by field to the createapiuserrequest element. It has the same
 * identity, account fri, callback host and payment server URL fields as the gateway request, plus
 * userid and targetenvironment. All six fields are XML-required and NotNull. Valid on each field
 * makes validation descend into the value types, so the request is fully checked only after a
 * validator walks it; the setters store whatever they are given.
 */
package com.ericsson.em.m3if.provisioning.v1_0.createapiuser;

import com.ericsson.em.m3if.v1_0.common.ApiUserIdValue;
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
 * propOrder puts userid first and targetenvironment last. The names are Java fields, mapped to the
 * lowercase element names in each XmlElement, for example accountFri to accountfri.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "createapiuserrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "userId", "identity",
        "accountFri", "providerCallbackHost", "paymentServerUrl", "targetEnvironment" })
public class CreateApiUserRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Supplied by the caller here, whereas the gateway variant receives a value of this same type
    // in its response.
    @Valid
    @XmlElement(name = "userid", type = ApiUserIdValue.class, required = true)
    @NotNull
    private ApiUserIdValue userId;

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

    // Required in this request, while the gateway flow returns it instead of taking it.
    @Valid
    @XmlElement(name = "targetenvironment", type = TargetEnvironmentValue.class, required = true)
    @NotNull
    private TargetEnvironmentValue targetEnvironment;

    public ApiUserIdValue getUserId() {
        return userId;
    }

    public void setUserId(ApiUserIdValue userId) {
        this.userId = userId;
    }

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

    public TargetEnvironmentValue getTargetEnvironment() {
        return targetEnvironment;
    }

    public void setTargetEnvironment(TargetEnvironmentValue targetEnvironment) {
        this.targetEnvironment = targetEnvironment;
    }

}
