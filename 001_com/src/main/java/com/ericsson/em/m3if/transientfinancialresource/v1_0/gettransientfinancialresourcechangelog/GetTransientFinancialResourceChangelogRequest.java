/*
 * Carries a request for the change log of one transient financial resource, named by a single
 * required identifier bound to XML through JAXB.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresourcechangelog;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourcechangelogrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId" })
public class GetTransientFinancialResourceChangelogRequest implements Serializable
{
    // The version id is fixed so that serialized forms stay compatible.
    private static final long serialVersionUID = 1L;

    /**
     * The Financial Resource Identifier
     */
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;



    // Returns null until an id is set or unmarshalled, because the not-null rule applies only when
    // validation runs.
    public FRIValue getResourceId()
    {
        return this.resourceId;
    }

    public void setResourceId(FRIValue resourceId)
    {
        this.resourceId = resourceId;
    }
}
