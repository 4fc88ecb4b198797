/*
 * Carries the resource details returned for a list request. JAXB writes them as one
 * "resourcedetails" element per entry inside a required "transientfinancialresources" wrapper. The
 * list is the only state, and it is handed out and replaced by reference, never copied.
 */
package com.ericsson.em.m3if.transientfinancialresource.v3_0.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v3_0.common.ResourceDetails;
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
 * The response container for listtransientfinancialresources operation.
 *
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v3_0", name = "listtransientfinancialresourcesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v3_0", name = "", propOrder = { "transientFinancialResources" })
public class ListTransientFinancialResourcesResponse implements Serializable {

    private static final long serialVersionUID = 1;

    // Starts as an empty ArrayList, so a response built with the no-argument constructor, as JAXB
    // does, has an empty, modifiable list rather than null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transientfinancialresources", required = true)
    @XmlElements(@XmlElement(name = "resourcedetails", type = ResourceDetails.class))
    private List<ResourceDetails> transientFinancialResources = new ArrayList<>();

    public ListTransientFinancialResourcesResponse() {

    }

    // Stores the given list itself, replacing the default empty list; passing null leaves the
    // field null.
    public ListTransientFinancialResourcesResponse(List<ResourceDetails> transientFinancialResources) {
        this.transientFinancialResources = transientFinancialResources;
    }

    // Returns the live list, so entries the caller adds become part of the response.
    public List<ResourceDetails> getTransientFinancialResources() {
        return transientFinancialResources;
    }

    public void setTransientFinancialResources(List<ResourceDetails> transientFinancialResources) {
        this.transientFinancialResources = transientFinancialResources;
    }

}
