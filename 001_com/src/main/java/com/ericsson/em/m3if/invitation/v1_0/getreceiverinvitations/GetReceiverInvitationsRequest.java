/*
 * Carries the getreceiverinvitationsrequest XML message, which holds a receiver MSISDN, a token,
 * or both. Each value is a wrapper object, and @Valid cascades validation into it. The class-level
 * @NotAllNull names the two properties together. No constructor is declared, so JAXB and callers
 * use the implicit no-argument one and then the setters.
 */
package com.ericsson.em.m3if.invitation.v1_0.getreceiverinvitations;

import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * GetReceiverInvitations request structure
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "getreceiverinvitationsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "", propOrder = { "receiverMsisdn", "token" })
@NotAllNull(properties = { "receiverMsisdn", "token" })
public class GetReceiverInvitationsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // The type attribute fixes the Java class JAXB builds for receivermsisdn, and a missing
    // element leaves the field null.
    @XmlElement(name = "receivermsisdn", type = MsisdnValue.class)
    @Valid
    private MsisdnValue receiverMsisdn;

    @XmlElement(name = "token", type = TokenValue.class)
    @Valid
    private TokenValue token;

    public MsisdnValue getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public void setReceiverMsisdn(final MsisdnValue receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    public TokenValue getToken() {
        return token;
    }

    public void setToken(final TokenValue token) {
        this.token = token;
    }
}
