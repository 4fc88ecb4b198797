/*
 * Empty XML response to the own generic OTP request. It has no fields, so it marshals to a bare
 * root element and returns no data, only a version for Java serialization.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateowngenericotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateowngenericotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GenerateOwnGenericOtpResponse implements Serializable {
    private static final long serialVersionUID = 1L;

}
