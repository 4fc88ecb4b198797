/*
 * Returns the overdraft providers found by a provider lookup as a list, marshalled inside a
 * required overdraftproviders wrapper with one overdraftprovider element per entry. Validation
 * requires the list itself to be non-null, the list is annotated @NoNullElements, and @Valid
 * cascades to each OverdraftProviderDetails. An empty list still satisfies @NotNull and marshals
 * as an empty wrapper.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftproviders;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftProviderDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The response to a GetOverdraftProviders request.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftprovidersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftProviders" })
public class GetOverdraftProvidersResponse
{

    /**
     * <p>
     * Contains a list of overdraft providers.
     * </p>
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "overdraftproviders", required = true)
    @XmlElements(@XmlElement(name = "overdraftprovider", type = OverdraftProviderDetails.class))
    private List<OverdraftProviderDetails> overdraftProviders;

    // Returns the stored list itself, so callers that add to it change this response.
    public List<OverdraftProviderDetails> getOverdraftProviders()
    {
        return this.overdraftProviders;
    }

    // The list is kept by reference, not copied.
    public void setOverdraftProviders(final List<OverdraftProviderDetails> overdraftProviders)
    {
        this.overdraftProviders = overdraftProviders;
    }
}
