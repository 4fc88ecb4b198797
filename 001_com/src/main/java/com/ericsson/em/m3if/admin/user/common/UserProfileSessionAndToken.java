/*
 * Carries an optional session rejection policy and the allowed counts of sessions and tokens, each
 * bound as an optional XML element in propOrder sequence. Bean Validation limits both counts to 0
 * through 256 inclusive and cascades into the policy object when it is present.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.SessionRejectionPolicy;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofilesessionandtoken", propOrder = {
    "sessionRejectionPolicy",
    "allowedSessions",
    "allowedTokens"
})
public class UserProfileSessionAndToken implements Serializable {

    // Same serial number as UserProfileRating; the value only has to stay stable for this class,
    // so matching another class has no effect.
    private static final long serialVersionUID = 6685402225048131824L;

    @Valid
    @XmlElement(name = "sessionrejectionpolicy", type = SessionRejectionPolicy.class)
    private SessionRejectionPolicy sessionRejectionPolicy;

    @Min(0)
    @Max(256)
    @XmlElement(name = "allowedsessions")
    private Integer allowedSessions;

    @Min(0)
    @Max(256)
    @XmlElement(name = "allowedtokens")
    private Integer allowedTokens;

    public SessionRejectionPolicy getSessionRejectionPolicy() {
        return sessionRejectionPolicy;
    }

    public void setSessionRejectionPolicy(SessionRejectionPolicy sessionRejectionPolicy) {
        this.sessionRejectionPolicy = sessionRejectionPolicy;
    }

    public Integer getAllowedSessions() {
        return allowedSessions;
    }

    public void setAllowedSessions(Integer allowedSessions) {
        this.allowedSessions = allowedSessions;
    }

    public Integer getAllowedTokens() {
        return allowedTokens;
    }

    public void setAllowedTokens(Integer allowedTokens) {
        this.allowedTokens = allowedTokens;
    }

}
