/*
 * An empty JAXB root element, generategenericotpresponse in the serviceprovider backend namespace,
 * answering a generic OTP request; it declares no fields, so it marshals to an element with no
 * content.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.generategenericotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response To A Generate Generic Otp request.
 */
@XmlRootElement(name = "generategenericotpresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", //
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
public class GenerateGenericOtpResponse implements Serializable
{
    /**
     * Declared explicitly so Java serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default Constructor
     */
    public GenerateGenericOtpResponse()
    {
    }
}
