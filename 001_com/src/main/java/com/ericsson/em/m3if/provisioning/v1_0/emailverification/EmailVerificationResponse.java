/*
 * Has no fields, so it marshals as a bare root element, and JAXB builds it through the public
 * no-argument constructor.
 */
package com.ericsson.em.m3if.provisioning.v1_0.emailverification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to an e-mail verification request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "emailverificationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class EmailVerificationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public EmailVerificationResponse() {
    }

}
