/*
 * Carries the fields of a request that sets a new status on one transient financial resource. It
 * is bound to and from XML through JAXB field access and checked by Jakarta Bean Validation. The
 * target may be named by resource id, resource number or secret, and all three are optional, while
 * the new status and the reason must be present. The optional fields come back wrapped in
 * Optional, and the required ones are returned as stored.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.changetransientfinancialresourcestatus;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceStatusValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * The propOrder lists every field, so the child elements are always marshalled as resourceid,
 * resourcenumber, secret, resourcestatus, reason, whatever order the fields have in the class.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "changetransientfinancialresourcestatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId", "resourceNumber", "secret",
    "resourceStatus", "reason" })
public class ChangeTransientFinancialResourceStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(type = FRIValue.class, name = "resourceid")
    @Valid
    private FRIValue resourceId;

    @XmlElement(type = TokenValue.class, name = "resourcenumber")
    @Valid
    private TokenValue resourceNumber;

    @XmlElement(type = SecretValue.class, name = "secret")
    @Valid
    private SecretValue secret;

    // Only the status and reason carry @NotNull; required=true shapes the generated schema, while
    // a null here is rejected only when a validator runs over the object.
    @XmlElement(type = ResourceStatusValue.class, name = "resourcestatus", required = true)
    @NotNull
    @Valid
    private ResourceStatusValue resourceStatus;

    @XmlElement(type = ReasonValue.class, name = "reason", required = true)
    @NotNull
    @Valid
    private ReasonValue reason;

    // Returns Optional.empty() when no resource id was set, so callers test for presence instead
    // of checking for null.
    public Optional<FRIValue> getResourceId() {
        return Optional.ofNullable(resourceId);
    }

    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    public Optional<TokenValue> getResourceNumber() {
        return Optional.ofNullable(resourceNumber);
    }

    public void setResourceNumber(TokenValue resourceNumber) {
        this.resourceNumber = resourceNumber;
    }

    public Optional<SecretValue> getSecret() {
        return Optional.ofNullable(secret);
    }

    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }

    public ResourceStatusValue getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(ResourceStatusValue resourceStatus) {

        this.resourceStatus = resourceStatus;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

}
