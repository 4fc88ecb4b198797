/*
 * Request body for resetting a transient financial resource's secret, mapped to XML by JAXB
 * through its single field: the resource id must be present and is validated in depth when the
 * bean is validated.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.resettransientfinancialresourcesecret;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "resettransientfinancialresourcesecretrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId" })
public class ResetTransientFinancialResourceSecretRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull rejects a request with no resourceid element, and @Valid carries validation into
    // the FRIValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    public FRIValue getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }
}
