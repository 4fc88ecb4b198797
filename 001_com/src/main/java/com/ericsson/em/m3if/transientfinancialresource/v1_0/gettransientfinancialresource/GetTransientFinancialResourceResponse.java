package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresource;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceAdditionalInformation;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceDetails;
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
 * Response for one transient resource. Element order on the wire follows propOrder: details, then
 * transaction ids, then additional information, which is not the field declaration order.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceDetails", "financialTransactionIds", "additionalInformation" })
public class GetTransientFinancialResourceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The details of the resource for which its details are requested.
     */
    @Valid
    @NotNull
    @XmlElement(name = "resourcedetails", type = ResourceDetails.class, required = true)
    private ResourceDetails resourceDetails;

    /**
     * The additional information associated to the resource.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements( { @XmlElement(name = "additionalinformation", type = ResourceAdditionalInformation.class) })
    private List<ResourceAdditionalInformation> additionalInformation = new ArrayList<>();



    /**
     * The list of identifiers of financial transactions associated to the resource.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "financialtransactionids", required = true)
    @XmlElements( { @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class) })
    private List<FinancialTransactionId> financialTransactionIds = new ArrayList<>();

    public GetTransientFinancialResourceResponse()
    {
        super();
    }

    // Both lists are left as initialized: empty.
    public GetTransientFinancialResourceResponse(ResourceDetails resourceDetails)
    {
        super();
        this.resourceDetails = resourceDetails;
    }

    public ResourceDetails getResourceDetails()
    {
        return this.resourceDetails;
    }

    public void setResourceDetails(ResourceDetails resourceDetails)
    {
        this.resourceDetails = resourceDetails;
    }

    // Hides a null list, set through the setter, from callers by returning an empty list, so
    // validation can still flag null while readers never see it. That empty list is immutable, so
    // adding to it throws.
    public List<ResourceAdditionalInformation> getAdditionalInformation()
    {
        return Optional.ofNullable(this.additionalInformation).orElse(Collections.emptyList());
    }

    public void setAdditionalInformation(List<ResourceAdditionalInformation> additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    public List<FinancialTransactionId> getFinancialTransactionIds()
    {
        return this.financialTransactionIds;
    }

    // Accepts null, which would then fail the not-null check on validation; no defensive copy is
    // taken, so later changes to the caller's list show here.
    public void setFinancialTransactionIds(List<FinancialTransactionId> financialTransactionIds)
    {
        this.financialTransactionIds = financialTransactionIds;
    }
}
