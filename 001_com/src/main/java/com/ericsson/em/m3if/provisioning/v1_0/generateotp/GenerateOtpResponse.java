/*
 * Empty XML response to an OTP generation request: it has no fields, so it marshals to a bare root
 * element and carries no data beyond that element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GenerateOtpResponse implements Serializable {
    private static final long serialVersionUID = 1L;

}
