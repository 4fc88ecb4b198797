/*
 * Carries the XML request body for removing an account holder's default notification email,
 * holding an identity and a reason that are bound by field access and written in that order. Both
 * fields are nested value objects: @Valid makes bean validation check their own constraints, and
 * @NotNull reports a violation when either one is absent.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholderdefaultnotificationemail;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeaccountholderdefaultnotificationemailrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "reason" })
public class RemoveAccountHolderDefaultNotificationEmailRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    public RemoveAccountHolderDefaultNotificationEmailRequest() {

      }

    // Sets only the identity, so reason stays null until setReason is called, and validating the
    // object before that call reports a @NotNull violation on reason.
    public RemoveAccountHolderDefaultNotificationEmailRequest(IdentityValue identity) {
        this.identity = identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

}
