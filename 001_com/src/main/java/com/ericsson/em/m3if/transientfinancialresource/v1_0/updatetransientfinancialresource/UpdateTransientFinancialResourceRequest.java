/*
 * Carries the resource id, expiry time and reason for updating a transient financial resource.
 * JAXB reads and writes the fields directly in resourceid, expirytime, reason order. Each field is
 * a value object that must be non-null, and @Valid makes validation descend into it.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.updatetransientfinancialresource;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The Request part of the Update Transient Financial Resource operation
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0",
                name = "updatetransientfinancialresourcerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0",
         name = "",
         propOrder = { "resourceId", "expiryTime", "reason" })
public class UpdateTransientFinancialResourceRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null fails @NotNull, and a non-null value is further checked against the FRIValue object's
    // own constraints through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    @Valid
    @NotNull
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiryTime;

    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    // No explicit constructor is declared, so JAXB uses the implicit no-argument one and all
    // fields start null until they are unmarshalled or set.
    public FRIValue getResourceId() {
        return resourceId;
    }

    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    public Iso8601DateTime getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

}
