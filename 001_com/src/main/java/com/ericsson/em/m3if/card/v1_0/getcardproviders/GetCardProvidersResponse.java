/*
 * Response listing card providers, marshalled as a providers wrapper element with one provider
 * element per CardProviderDetails. The list starts empty, so a fresh instance can be filled with
 * addProvider and still marshals an empty wrapper. Each entry is cascaded by @Valid and checked by
 * NoNullElements.
 */
package com.ericsson.em.m3if.card.v1_0.getcardproviders;

import com.ericsson.em.m3if.card.v1_0.common.CardProviderDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getcardprovidersresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{ "providers" })
public class GetCardProvidersResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "providers", required = true)
    @XmlElements(value =
    { @XmlElement(name = "provider", type = CardProviderDetails.class) })
    private List<CardProviderDetails> providers = new ArrayList<CardProviderDetails>();

    public GetCardProvidersResponse()
    {
    }

    // Returns the stored list itself, so changes made through it show up in this response.
    public List<CardProviderDetails> getProviders()
    {
        return providers;
    }

    public void setProviders(List<CardProviderDetails> providers)
    {
        this.providers = providers;
    }

    // Appends to whatever list is current; after setProviders(null) this throws
    // NullPointerException.
    public void addProvider(CardProviderDetails template)
    {
        this.providers.add(template);
    }
}
