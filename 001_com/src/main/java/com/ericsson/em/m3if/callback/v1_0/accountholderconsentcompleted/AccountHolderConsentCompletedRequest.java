/*
 * Callback request reporting that an account holder consent has completed. It carries the auth
 * request id and the resulting status as required elements in the callback v1_0 namespace. Both
 * fields are @NotNull and @Valid, so validation rejects a request missing either one and checks
 * the constraints inside the nested values.
 */
package com.ericsson.em.m3if.callback.v1_0.accountholderconsentcompleted;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.AuthReqId;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Status;
import com.ericsson.em.m3if.operations.annotations.SignedElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "accountholderconsentcompletedrequest",
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = { "authReqId", "status" })
@SignedElements(value = { "authreqid", "status" })
public class AccountHolderConsentCompletedRequest implements Serializable {

    private static final long serialVersionUID = -8481510606733886602L;

    // propOrder places this element first, before status.
    @XmlElement(name = "authreqid", required = true, type = AuthReqId.class)
    @NotNull
    @Valid
    private AuthReqId authReqId;

    @XmlElement(name = "status", required = true, type = Status.class)
    @NotNull
    @Valid
    private Status status;

    /**
     * @return the authReqId
     */
    public AuthReqId getAuthReqId() {
        return authReqId;
    }

    /**
     * @param authReqId
     *            the authReqId to set
     */
    public void setAuthReqId(AuthReqId authReqId) {
        this.authReqId = authReqId;
    }

    /**
     * @return the status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(Status status) {
        this.status = status;
    }
}
