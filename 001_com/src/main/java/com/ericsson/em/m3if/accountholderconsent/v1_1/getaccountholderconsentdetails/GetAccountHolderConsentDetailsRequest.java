/*
 * Models the XML query for consent details, which names the consent by an auth request id, a
 * refresh token, or both. Neither element is required on its own. Instead, a class-level
 * constraint covers the pair, and the getters return Optional so the handler can branch on
 * whichever identifier arrived.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_1.getaccountholderconsentdetails;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.AuthReqId;
import com.ericsson.em.m3if.v1_0.common.UUIDValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "getaccountholderconsentdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "", propOrder = { "authReqId", "refreshToken" })
@NotAllNull(properties = { "authReqId", "refreshToken" })
public class GetAccountHolderConsentDetailsRequest implements Serializable {
    private static final long serialVersionUID = 1907185649163112339L;

    @Valid
    @XmlElement(name = "authreqid")
    private AuthReqId authReqId;

    @Valid
    @XmlElement(name = "refreshtoken")
    private UUIDValue refreshToken;

    public Optional<AuthReqId> getAuthReqId() {
        return Optional.ofNullable(authReqId);
    }

    public void setAuthReqId(AuthReqId authReqId) {
        this.authReqId = authReqId;
    }

    public Optional<UUIDValue> getRefreshToken() {
        return Optional.ofNullable(refreshToken);
    }

    public void setRefreshToken(UUIDValue refreshToken) {
        this.refreshToken = refreshToken;
    }
}
