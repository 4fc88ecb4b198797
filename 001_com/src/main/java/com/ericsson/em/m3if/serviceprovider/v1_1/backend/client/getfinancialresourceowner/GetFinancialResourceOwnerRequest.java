/*
 * Holds a resource, an optional language code and a communication channel as a serializable value
 * that JAXB binds to XML through its fields under one namespace, and that Bean Validation checks
 * through the field constraints. A caller fills it with the three-argument constructor or the
 * setters, and nothing checks values on assignment. A missing resource or channel therefore shows
 * up only when a validator runs.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.getfinancialresourceowner;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Field access binds the XML through the fields rather than the accessors, so propOrder must list
 * field names (languageCode, not the element name languagecode). Renaming a field without updating
 * propOrder breaks JAXB context creation.
 */
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
    name = "getfinancialresourceownerrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
    name = "",
    propOrder =
    {
        "resource",
        "languageCode",
        "communicationChannel"
    }
)
public class GetFinancialResourceOwnerRequest
    implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    // required = true only marks the element as mandatory in a generated schema; @NotNull is what
    // rejects a null resource, and @Valid cascades the checks into the FRIValue itself.
    @XmlElement(name = "resource", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue resource;
    
    // This is the one optional element: without @NotNull, a null language code passes validation
    // and is left out of the marshalled XML.
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    @Valid
    private LanguageCodeValue languageCode;
    
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    @Valid
    @NotNull
    private CommunicationChannel communicationChannel;
    
    // JAXB needs this no-argument constructor to create an instance before it fills the fields
    // during unmarshalling.
    public GetFinancialResourceOwnerRequest()
    {
    }
    
    public GetFinancialResourceOwnerRequest(final FRIValue resource,
                                            final LanguageCodeValue languageCode,
                                            final CommunicationChannel communicationChannel)
    {
        this.resource = resource;
        this.languageCode = languageCode;
        this.communicationChannel = communicationChannel;
    }
    
    /**
     * @return the resource
     */
    public FRIValue getResource()
    {
        return this.resource;
    }
    
    /**
     * @param resource
     *            the resource to set
     */
    public void setResource(final FRIValue resource)
    {
        this.resource = resource;
    }
    
    /**
     * @return the languageCode
     */
    public LanguageCodeValue getLanguageCode()
    {
        return this.languageCode;
    }
    
    /**
     * @param languageCode
     *            the languageCode to set
     */
    public void setLanguageCode(final LanguageCodeValue languageCode)
    {
        this.languageCode = languageCode;
    }
    
    /**
     * @return the communicationChannel
     */
    public CommunicationChannel getCommunicationChannel()
    {
        return this.communicationChannel;
    }
    
    /**
     * @param communicationChannel
     *            the communicationChannel to set
     */
    public void setCommunicationChannel(final CommunicationChannel communicationChannel)
    {
        this.communicationChannel = communicationChannel;
    }
    
}
