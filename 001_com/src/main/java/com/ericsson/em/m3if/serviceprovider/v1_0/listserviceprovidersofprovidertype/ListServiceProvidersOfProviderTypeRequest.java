/*
 * Request body naming a provider type whose service providers are to be listed, unmarshalled by
 * JAXB from a root element and validated before the operation runs.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.listserviceprovidersofprovidertype;

import com.ericsson.em.m3if.v1_0.common.ProviderType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name keeps the class anonymous, so the schema describes it only as the content of
 * the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "listserviceprovidersofprovidertyperequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "providerType" })
public class ListServiceProvidersOfProviderTypeRequest implements Serializable {

    /** The serialVersionUID. */
    private static final long serialVersionUID = 1L;

    // required = true marks the element mandatory in the generated schema, while @NotNull rejects
    // a request that arrives without it.
    @Valid
    @NotNull
    @XmlElement(name = "providertype", type = ProviderType.class, required = true)
    private ProviderType providerType;

    /**
     * @return the providerType
     */
    public ProviderType getProviderType() {
        return providerType;
    }

    /**
     * @param providerType
     *            the providerType to set
     */
    public void setProviderType(final ProviderType providerType) {
        this.providerType = providerType;
    }

}
