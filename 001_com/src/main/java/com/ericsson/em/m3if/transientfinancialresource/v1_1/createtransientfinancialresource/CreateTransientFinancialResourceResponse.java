/*
 * Reply to a create request in the v1_1 transientfinancialresource API, carrying the id given to
 * the new resource and its expiry time, both mapped by JAXB from the fields.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_1.createtransientfinancialresource;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_1", name = "createtransientfinancialresourceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_1", name = "", propOrder = { "resourceId", "expiryTime" })
public class CreateTransientFinancialResourceResponse implements Serializable {

    // Fixed at 1 so serialized instances stay readable across builds as long as the fields stay
    // compatible.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    // Held as an Iso8601DateTime, a point in time, unlike the Duration used for validity in the
    // create request.
    @Valid
    @NotNull
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiryTime;

    public FRIValue getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    public Iso8601DateTime getExpiryTime() {
        return this.expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }
}
