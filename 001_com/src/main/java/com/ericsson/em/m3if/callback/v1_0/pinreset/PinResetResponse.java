/*
 * Empty response body for the PIN reset callback, marked Deprecated. It has no instance fields, so
 * it marshals to a bare pinresetresponse element, and JAXB builds it through the public no-arg
 * constructor.
 */
package com.ericsson.em.m3if.callback.v1_0.pinreset;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF PinResetResponse
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "pinresetresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
@Deprecated
public class PinResetResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Public constructor for XmlMarshalling
     */
    public PinResetResponse()
    {
        super();
    }
}
