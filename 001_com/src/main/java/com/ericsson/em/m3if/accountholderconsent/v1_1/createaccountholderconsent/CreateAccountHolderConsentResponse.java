/*
 * Models the XML reply to a create-consent request: an auth request id, an expiry and an interval,
 * all required by Bean Validation, with propOrder fixing their element order. Unlike the request's
 * optional fields, these getters return the raw fields, so an unset value reaches callers as null.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_1.createaccountholderconsent;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.AuthReqId;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.ExpiresIn;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Interval;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "createaccountholderconsentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "", propOrder = { "authReqId", "expiresIn", "interval" })
public class CreateAccountHolderConsentResponse implements Serializable {
    private static final long serialVersionUID = 1157837447844101844L;

    // @Valid on this and the two fields below cascades into each value object, so their own
    // constraints run whenever the response is validated. @NotNull rejects an absent element.
    @Valid
    @NotNull
    @XmlElement(name = "authreqid", required = true)
    private AuthReqId authReqId;

    @Valid
    @NotNull
    @XmlElement(name = "expiresin", required = true)
    private ExpiresIn expiresIn;

    @Valid
    @NotNull
    @XmlElement(name = "interval", required = true)
    private Interval interval;

    public AuthReqId getAuthReqId() {
        return authReqId;
    }

    public void setAuthReqId(AuthReqId authReqId) {
        this.authReqId = authReqId;
    }

    public ExpiresIn getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(ExpiresIn expiresIn) {
        this.expiresIn = expiresIn;
    }

    public Interval getInterval() {
        return interval;
    }

    public void setInterval(Interval interval) {
        this.interval = interval;
    }
}
