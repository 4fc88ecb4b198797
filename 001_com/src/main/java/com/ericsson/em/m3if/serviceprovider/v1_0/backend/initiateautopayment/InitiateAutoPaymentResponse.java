/*
 * Empty acknowledgement for an auto-payment initiation, marshalled as initiateautopaymentresponse
 * with no child elements.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.initiateautopayment;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "initiateautopaymentresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@SignedElements( {})
public class InitiateAutoPaymentResponse implements Serializable
{

    // Required by JAXB to create the instance when unmarshalling.
    public InitiateAutoPaymentResponse()
    {
    }

    private static final long serialVersionUID = 1L;
}
