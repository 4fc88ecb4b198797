package com.ericsson.em.m3if.transientfinancialresource.v2_0.gettransientfinancialresource;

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

/**
 * Request body for fetching one transient financial resource by its identifier. The XML names are
 * all lower case and the propOrder fixes element order on the wire, so renaming a field means
 * updating propOrder too.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "gettransientfinancialresourcerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "", propOrder = {
    "resourceId",
    "includeFinancialTransactionIds"
})
public class GetTransientFinancialResourceRequest implements Serializable {

    // Bump this only for an incompatible change to the serialized field layout.
    private static final long serialVersionUID = 1L;
    /**
     * Unique identifier of the transient financial resource.
     * 
     */
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;
    /**
     * A flag that if set to 'true', specifies that the returned gettransientfinancialresourceresponse will contain a list of financialtransactionids.
     * 
     */
    @Valid
    @XmlElement(name = "includefinancialtransactionids", type = IncludeFinancialTransactionIds.class, defaultValue = "false")
    private IncludeFinancialTransactionIds includeFinancialTransactionIds = IncludeFinancialTransactionIds.fromBoolean(false);

    /**
     * Unique identifier of the transient financial resource.
     * 
     */
    public FRIValue getResourceId() {
        return resourceId;
    }

    /**
     * Sets the {@link GetTransientFinancialResourceRequest#resourceId} property
     * 
     */
    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * A flag that if set to 'true', specifies that the returned gettransientfinancialresourceresponse will contain a list of financialtransactionids.
     * 
     */
    public IncludeFinancialTransactionIds isIncludeFinancialTransactionIds() {
        // The flag is returned as is: the field starts as false, but a null passed to the setter
        // comes back as null, not false.
        return includeFinancialTransactionIds;
    }

    /**
     * Sets the {@link GetTransientFinancialResourceRequest#includeFinancialTransactionIds} property
     * 
     */
    public void setIncludeFinancialTransactionIds(IncludeFinancialTransactionIds includeFinancialTransactionIds) {
        // Passing null here drops the false default set at construction, so callers reading the
        // flag must handle null.
        this.includeFinancialTransactionIds = includeFinancialTransactionIds;
    }

}
