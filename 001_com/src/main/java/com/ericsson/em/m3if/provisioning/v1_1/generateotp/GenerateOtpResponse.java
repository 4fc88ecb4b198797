package com.ericsson.em.m3if.provisioning.v1_1.generateotp;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Response for GenerateOtpRequest operation.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "generateotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GenerateOtpResponse implements Serializable {

    /**
     * UID.
     */
    private static final long serialVersionUID = 1L;

}
