package com.ericsson.em.m3if.transientfinancialresource.v2_0.gettransientfinancialresource;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceAdditionalInformation;
import com.ericsson.em.m3if.transientfinancialresource.v2_0.common.ResourceDetails;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Response for a single transient financial resource. The propOrder puts financialTransactionIds
 * before additionalInformation, which differs from the field declaration order, and that XML order
 * is what clients receive.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "gettransientfinancialresourceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "", propOrder = {
    "resourceDetails",
    "financialTransactionIds",
    "additionalInformation"
})
public class GetTransientFinancialResourceResponse implements Serializable {

    // Bump this only for an incompatible change to the serialized field layout.
    private static final long serialVersionUID = 1L;
    /**
     * The details of an existing transient financial resource (v2).
     * 
     */
    @Valid
    @NotNull
    @XmlElement(name = "resourcedetails", type = ResourceDetails.class, required = true)
    private ResourceDetails resourceDetails;
    /**
     * A list of additional and/or extended information applicable to that v2 resource.
     * 
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements(@XmlElement(name = "additionalinformation", type = ResourceAdditionalInformation.class))
    private List<ResourceAdditionalInformation> additionalInformation = new ArrayList<>();
    /**
     * A set of unique identifiers of financial transactions applied to the resource.
     * 
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "financialtransactionids", required = true)
    @XmlElements(@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class))
    private List<FinancialTransactionId> financialTransactionIds;

    /**
     * Constructs a new instance of the {@link GetTransientFinancialResourceResponse} class.
     * 
     */
    public GetTransientFinancialResourceResponse() {
        // The transaction id list is created here; the additional information list starts empty
        // from its initializer.
        super();
        this.financialTransactionIds = new ArrayList<>();
    }

    /**
     * Constructs a new instance of the {@link GetTransientFinancialResourceResponse} class using the specified values.
     * 
     * @param resourceDetails
     *            The details of an existing transient financial resource (v2).
     * 
     */
    public GetTransientFinancialResourceResponse(ResourceDetails resourceDetails) {
        super();
        // This mirrors the no-arg constructor so the transaction id list is never null right after
        // construction.
        this.financialTransactionIds = new ArrayList<>();
        this.resourceDetails = resourceDetails;
    }

    /**
     * Gets the value of the {@link GetTransientFinancialResourceResponse#resourceDetails} property
     * 
     */
    public ResourceDetails getResourceDetails() {
        return resourceDetails;
    }

    /**
     * Sets the {@link GetTransientFinancialResourceResponse#resourceDetails} property
     * 
     */
    public void setResourceDetails(ResourceDetails resourceDetails) {
        this.resourceDetails = resourceDetails;
    }

    /**
     * Gets the value of the {@link GetTransientFinancialResourceResponse#additionalInformation} property
     * 
     */
    public List<ResourceAdditionalInformation> getAdditionalInformation() {
        // A list set to null reads as an immutable empty list, so callers cannot add to it through
        // this getter. Use the setter to supply a list.
        return Optional.ofNullable(this.additionalInformation).orElse(Collections.emptyList());
    }

    /**
     * Sets the {@link GetTransientFinancialResourceResponse#additionalInformation} property
     * 
     */
    public void setAdditionalInformation(List<ResourceAdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * A set of unique identifiers of financial transactions applied to the resource.
     * 
     */
    public List<FinancialTransactionId> getFinancialTransactionIds() {
        // This returns the live list, so callers may add to it directly, unless a setter replaced
        // it with null or an immutable list.
        return financialTransactionIds;
    }

    /**
     * Sets the {@link GetTransientFinancialResourceResponse#financialTransactionIds} property
     * 
     */
    public void setFinancialTransactionIds(List<FinancialTransactionId> financialTransactionIds) {
        // Null is accepted here, but it then fails the @NotNull check on validation.
        this.financialTransactionIds = financialTransactionIds;
    }

}
