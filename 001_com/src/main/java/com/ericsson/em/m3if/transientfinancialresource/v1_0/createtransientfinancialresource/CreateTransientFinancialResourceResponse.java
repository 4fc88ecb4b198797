/*
 * Response to a create request, carrying the identifier of the new resource as an FRI value and
 * its expiry as an ISO 8601 date-time, both required XML elements in that order. The accessors do
 * no checking, and the @NotNull and cascaded @Valid rules apply only when a validator runs. An
 * instance straight from the default constructor therefore has both fields null.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.createtransientfinancialresource;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "createtransientfinancialresourceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = {
        "resourceId",
        "expiryTime"
})
public class CreateTransientFinancialResourceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Marked required both in the schema, via required = true, and by @NotNull when validated.
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue resourceId;

    @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = true)
    @Valid
    @NotNull
    private Iso8601DateTime expiryTime;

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
