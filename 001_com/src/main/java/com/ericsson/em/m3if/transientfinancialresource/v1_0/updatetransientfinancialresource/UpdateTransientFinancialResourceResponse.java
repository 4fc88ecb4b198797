/*
 * Carries the resource id and expiry time from the update transient financial resource operation,
 * bound to XML in that order with JAXB reading and writing the fields directly. Both are mandatory
 * value objects: @NotNull rejects null, and @Valid validates their contents when a validator runs.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.updatetransientfinancialresource;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The response part of the Update Transient Financial Resource operation
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0",
                name = "updatetransientfinancialresourceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0",
         name = "",
         propOrder = { "resourceId", "expiryTime" })
public class UpdateTransientFinancialResourceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // JAXB does not enforce required=true when unmarshalling by default, so a response missing
    // either element is caught only by Bean Validation.
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    @Valid
    @NotNull
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiryTime;

    // Fields start null through the implicit no-argument constructor, so both setters must be
    // called before the response passes validation.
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

}
