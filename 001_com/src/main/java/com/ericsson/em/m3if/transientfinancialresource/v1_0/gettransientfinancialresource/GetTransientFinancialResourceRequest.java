/*
 * Carries a request to fetch one transient financial resource, bound to XML through JAXB and
 * checked by Bean Validation. JAXB reads and writes the two fields directly, in the fixed order of
 * resource id and then the inclusion flag, so the accessors serve Java callers only. The resource
 * id must be present and valid, while the flag is optional and starts as false.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresource;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IncludeFinancialTransactionIds;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourcerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId", "includeFinancialTransactionIds" })
public class GetTransientFinancialResourceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The Financial Resource Identifier
     */
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;
    
    /**
     * An optional indicator to decide the inclusion of the financial transaction Ids in the resource details
     */
    @Valid
    @XmlElement(name = "includefinancialtransactionids", type = IncludeFinancialTransactionIds.class, defaultValue = "false")
    private IncludeFinancialTransactionIds includeFinancialTransactionIds = IncludeFinancialTransactionIds.fromBoolean(false);



    public FRIValue getResourceId()
    {
        return this.resourceId;
    }

    public void setResourceId(FRIValue resourceId)
    {
        this.resourceId = resourceId;
    }

    // Returns the flag wrapper, not a boolean. It is false by default because the field
    // initializer runs when the instance is created, before JAXB fills any fields, so an absent
    // element leaves false in place.
    public IncludeFinancialTransactionIds isIncludeFinancialTransactionIds()
    {
        return this.includeFinancialTransactionIds;
    }

    // Passing null replaces the false default, and no constraint on the field rejects that.
    public void setIncludeFinancialTransactionIds(IncludeFinancialTransactionIds includeFinancialTransactionIds)
    {
        this.includeFinancialTransactionIds = includeFinancialTransactionIds;
    }
}
