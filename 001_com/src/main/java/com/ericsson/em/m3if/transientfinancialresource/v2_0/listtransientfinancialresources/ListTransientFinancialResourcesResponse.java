package com.ericsson.em.m3if.transientfinancialresource.v2_0.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v2_0.common.ResourceDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The list response. The wrapper element is required, so an empty result should be marshalled as
 * an empty list, not as null.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "listtransientfinancialresourcesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "", propOrder = {
    "transientFinancialResources"
})
public class ListTransientFinancialResourcesResponse implements Serializable {

    // Bump this only for an incompatible change to the serialized field layout.
    private static final long serialVersionUID = 1L;
    /**
     * A list of transient financial resource details.
     * 
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transientfinancialresources", required = true)
    @XmlElements(@XmlElement(name = "resourcedetails", type = ResourceDetails.class))
    private List<ResourceDetails> transientFinancialResources;

    /**
     * Constructs a new instance of the {@link ListTransientFinancialResourcesResponse} class.
     * 
     */
    public ListTransientFinancialResourcesResponse() {
        super();
        // Starting with an empty list means the required wrapper element is emitted even when
        // nothing matches.
        this.transientFinancialResources = new ArrayList<>();
    }

    /**
     * Constructs a new instance of the {@link ListTransientFinancialResourcesResponse} class using the specified values.
     * 
     * @param transientFinancialResources
     *            A list of transient financial resource details.
     * 
     */
    public ListTransientFinancialResourcesResponse(List<ResourceDetails> transientFinancialResources) {
        super();
        // The given list is stored as is, not copied. A null argument leaves the field null, and
        // the required wrapper is then lost.
        this.transientFinancialResources = transientFinancialResources;
    }

    /**
     * Gets the value of the {@link ListTransientFinancialResourcesResponse#transientFinancialResources} property 
     */
    public List<ResourceDetails> getTransientFinancialResources() {
        // This returns the stored list itself, so callers' changes affect what is marshalled.
        return transientFinancialResources;
    }

    /**
     * Sets the {@link ListTransientFinancialResourcesResponse#transientFinancialResources} property
     * 
     */
    public void setTransientFinancialResources(List<ResourceDetails> transientFinancialResources) {
        this.transientFinancialResources = transientFinancialResources;
    }
}
