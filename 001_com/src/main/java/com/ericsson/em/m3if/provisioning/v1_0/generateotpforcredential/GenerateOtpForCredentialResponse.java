/*
 * Deprecated response to the credential OTP request. It has no fields and marshals to an empty
 * root element, so it returns no generated value; it holds only the serialization version.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateotpforcredential;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateotpforcredentialresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GenerateOtpForCredentialResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    
}
