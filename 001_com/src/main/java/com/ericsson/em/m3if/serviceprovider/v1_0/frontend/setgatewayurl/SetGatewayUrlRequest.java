/*
 * Carries a request to set a gateway URL, with an identity and a reason, bound to XML by JAXB and
 * checked by Jakarta Bean Validation. Fields are bound directly, in the order identity, gateway
 * URL, reason. Only the reason is required. Identity and URL may be null, and their getters then
 * return null, so callers must check before use. It is Serializable, so instances can be turned
 * into bytes and restored.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.setgatewayurl;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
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
 * SetGatewayUrlRequest
 */
@XmlRootElement(name = "setgatewayurlrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {
                                                                                                              "identity",
                                                                                                              "gatewayUrl",
                                                                                                              "reason" })
public class SetGatewayUrlRequest implements Serializable {

    // Fixed serialization version; change it only when serialized forms of earlier instances
    // should stop being readable.
    private static final long serialVersionUID = 1L;

    // Neither identity nor gatewayUrl has @NotNull, so both may be missing; @Valid still checks
    // their contents when they are present.
    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "gatewayurl", type = UrlValue.class)
    private UrlValue gatewayUrl;

    // Required both in the schema and in validation; a missing reason fails @NotNull.
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    @NotNull
    private ReasonValue reason;

    /**
     * Gets the identity
     * 
     * @return IdentityValue
     */
    public IdentityValue getIdentity() {

        return identity;
    }

    /**
     * Sets the identity
     * 
     * @param identity
     */
    public void setIdentity(final IdentityValue identity) {

        this.identity = identity;
    }

    /**
     * Gets the gatewayUrl
     * 
     * @return UrlValue
     */
    public UrlValue getGatewayUrl() {

        return gatewayUrl;
    }

    /**
     * Sets the gatewayUrl
     * 
     * @param gatewayUrl
     */
    public void setGatewayUrl(final UrlValue gatewayUrl) {

        this.gatewayUrl = gatewayUrl;
    }

    /**
     * Gets the reason
     * 
     * @return ReasonValue
     */
    public ReasonValue getReason() {

        return reason;
    }

    /**
     * Sets the reason
     * 
     * @param reason
     */
    public void setReason(final ReasonValue reason) {

        this.reason = reason;
    }

}
