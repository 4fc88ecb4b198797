/*
 * Holds the details of each resource found by a listing, bound to XML through its fields. Every
 * entry appears as one resourcedetails element inside a single transientfinancialresources
 * wrapper, in list order. Validation cascades into each entry.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "listtransientfinancialresourcesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = {
                "transientFinancialResources" })
public class ListTransientFinancialResourcesResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Unlike the recipients response, this list has no @NotNull, so a null list passes validation
    // even though the wrapper is flagged required for the schema. The empty-list initializer keeps
    // the default constructor from leaving it null.
    @XmlElementWrapper(name = "transientfinancialresources", required = true)
    @XmlElements({
        @XmlElement(name = "resourcedetails", type = ResourceDetails.class)
    })
    @Valid
    @NoNullElements
    private List<ResourceDetails> transientFinancialResources = new ArrayList<>();

    /**
     * Default constructor
     */
    public ListTransientFinancialResourcesResponse() {
        // Default
    }

    /**
     * Constructor
     *
     * @param transientFinancialResources
     *            List of details of Transient Financial Resources
     */
    public ListTransientFinancialResourcesResponse(
            List<ResourceDetails> transientFinancialResources) {
        // The list is kept by reference rather than copied, and passing null here replaces the
        // empty default with null.
        this.transientFinancialResources = transientFinancialResources;
    }

    /**
     * @return the transientFinancialResources
     */
    public List<ResourceDetails> getTransientFinancialResources() {
        return transientFinancialResources;
    }

    /**
     * @param transientFinancialResources
     *            the transientFinancialResources to set
     */
    public void setTransientFinancialResources(
            List<ResourceDetails> transientFinancialResources) {
        // Like the constructor, the setter replaces the whole list by reference and does not merge
        // entries into the existing one.
        this.transientFinancialResources = transientFinancialResources;
    }

}
