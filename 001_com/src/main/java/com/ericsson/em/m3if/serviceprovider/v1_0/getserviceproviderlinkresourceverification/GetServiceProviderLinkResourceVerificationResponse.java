/*
 * Carries the answer to a link-resource verification query as one mandatory Boolean element, bound
 * by JAXB and checked by Jakarta validation.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.getserviceproviderlinkresourceverification;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get service provider link resource verification response
 */
@XmlRootElement(name = "getserviceproviderlinkresourceverificationresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "linkResourceVerification" })
public class GetServiceProviderLinkResourceVerificationResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Boxed so that an unset result stays null and fails NotNull when the response is validated,
    // rather than defaulting to false.
    @NotNull
    @XmlElement(name = "linkresourceverification", required = true)
    private Boolean linkResourceVerification;

    // Needed by JAXB, which creates the object empty and then fills the field.
    public GetServiceProviderLinkResourceVerificationResponse()
    {
    }

    // Assigns the field directly, with the same effect as calling the setter.
    public GetServiceProviderLinkResourceVerificationResponse(Boolean linkResourceVerification)
    {
        this.linkResourceVerification = linkResourceVerification;
    }

    public Boolean getLinkResourceVerification()
    {
        return linkResourceVerification;
    }

    public void setLinkResourceVerification(Boolean linkResourceVerification)
    {
        this.linkResourceVerification = linkResourceVerification;
    }

}
