/*
 * Carries the reply to a transient financial resource lookup: the resource's details plus two
 * lists, one of additional information entries and one of financial transaction identifiers. Both
 * lists start as empty ArrayLists, so a new response already meets @NotNull and marshals both
 * required wrapper elements. JAXB uses the no-arg constructor when unmarshalling, while the
 * one-argument constructor fills only the details, for code that builds a reply.
 */
package com.ericsson.em.m3if.transientfinancialresource.v3_1.gettransientfinancialresource;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceAdditionalInformation;
import com.ericsson.em.m3if.transientfinancialresource.v3_1.common.ResourceDetails;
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
 * Transient Financial Resource >> Get Transient Financial Resource >> Response<br/>
 * <br/>
 */
@XmlRootElement(name = "gettransientfinancialresourceresponse", namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1", name = "", propOrder = {"resourceDetails",
        "financialTransactionIds", "additionalInformation"})
public class GetTransientFinancialResourceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "resourcedetails", type = ResourceDetails.class, required = true)
    private ResourceDetails resourceDetails;

    // Declared before financialTransactionIds but written after it, because propOrder puts
    // financialtransactionids second and additionalinformationlist third.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements({@XmlElement(name = "additionalinformation", type = ResourceAdditionalInformation.class)})
    private List<ResourceAdditionalInformation> additionalInformation = new ArrayList<>();

    // Its getter returns the field directly, so a null passed to the setter comes back as null,
    // unlike getAdditionalInformation.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "financialtransactionids", required = true)
    @XmlElements({@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)})
    private List<FinancialTransactionId> financialTransactionIds = new ArrayList<>();
    
    // JAXB needs this constructor to create the object before it fills the fields from XML;
    // resourceDetails stays null until it is set.
    public GetTransientFinancialResourceResponse()
    {
    
    }

    // Leaves additionalInformation as initialized: an empty list.
    public GetTransientFinancialResourceResponse(ResourceDetails resourceDetails)
    {
        // financialTransactionIds also keeps its empty list. The details are stored as given, so a
        // null here is accepted and is only caught later, by @NotNull during validation.
        this.resourceDetails = resourceDetails;
    }

    public ResourceDetails getResourceDetails()
    {
        return resourceDetails;
    }

    public void setResourceDetails(ResourceDetails resourceDetails)
    {
        this.resourceDetails = resourceDetails;
    }

    // Reads as empty when set to null, although validation still demands a non-null list.
    public List<ResourceAdditionalInformation> getAdditionalInformation()
    {
        return Optional.ofNullable(additionalInformation).orElse(Collections.emptyList());
    }

    public void setAdditionalInformation(List<ResourceAdditionalInformation> additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    public List<FinancialTransactionId> getFinancialTransactionIds()
    {
        // Returns the live list, so any entries the caller adds become part of the response.
        return financialTransactionIds;
    }

    public void setFinancialTransactionIds(List<FinancialTransactionId> financialTransactionIds)
    {
        // Stores the reference without copying; a null passes through to
        // getFinancialTransactionIds and fails @NotNull on validation.
        this.financialTransactionIds = financialTransactionIds;
    }
}
