/*
 * Empty, Serializable JAXB root element answering a request to set pre-approval validity; it
 * carries no data and marshals to the bare element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.setserviceproviderpreapprovalvalidity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SetServiceProviderPreApprovalValidityResponse
 */
@XmlRootElement(name = "setserviceproviderpreapprovalvalidityresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class SetServiceProviderPreApprovalValidityResponse implements Serializable {

    /**
     * Fixed serialization version for this field-less type, kept stable so serialized instances
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
