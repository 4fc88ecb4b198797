/*
 * Holds the attribute values returned for an API user as five field-bound XML elements. All five
 * are required in the schema and @NotNull, and each is @Valid, so validation cascades into the
 * nested values. JAXB writes them in propOrder sequence, not field declaration order. It needs the
 * implicit no-argument constructor to build instances when unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getapiuser;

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
 * Response in order to get the attribute values for a API User.
 */
@SuppressWarnings("PMD.CommentRequired")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getapiuserresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity",
        "accountFri", "providerCallbackHost",
        "paymentServerUrl", "targetEnvironment" })
public class GetApiUserResponse implements Serializable {
    // Fixed serialization version. Changing it makes previously serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    @NotNull
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    @NotNull
    private FRIValue accountFri;

    // This field is declared before providerCallbackHost, but propOrder puts paymentserverurl
    // after providercallbackhost in the XML. Reordering the fields therefore changes nothing on
    // the wire.
    @Valid
    @XmlElement(name = "paymentserverurl", type = UrlValue.class, required = true)
    @NotNull
    private UrlValue paymentServerUrl;

    @Valid
    @XmlElement(name = "providercallbackhost", type = HostNameValue.class, required = true)
    @NotNull
    private HostNameValue providerCallbackHost;

    // This is the last element in propOrder. A null value fails @NotNull, yet it still marshals,
    // simply without the element, because JAXB does not enforce required.
    @Valid
    @XmlElement(name = "targetenvironment", type = TargetEnvironmentValue.class, required = true)
    @NotNull
    private TargetEnvironmentValue targetEnvironment;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    // Stores the given reference as is. A null passes here and is caught only by validation.
    public void setAccountFri(final FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public UrlValue getPaymentServerUrl() {
        return paymentServerUrl;
    }

    public void setPaymentServerUrl(final UrlValue paymentServerUrl) {
        this.paymentServerUrl = paymentServerUrl;
    }

    public HostNameValue getProviderCallbackHost() {
        return providerCallbackHost;
    }

    public void setProviderCallbackHost(final HostNameValue providerCallbackHost) {
        this.providerCallbackHost = providerCallbackHost;
    }

    public TargetEnvironmentValue getTargetEnvironment() {
        return targetEnvironment;
    }

    public void setTargetEnvironment(final TargetEnvironmentValue targetEnvironment) {
        this.targetEnvironment = targetEnvironment;
    }
}
