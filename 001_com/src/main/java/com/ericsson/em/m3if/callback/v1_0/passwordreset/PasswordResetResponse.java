/*
 * Empty response body for the password reset callback. With no fields it marshals to an empty root
 * element, and JAXB uses the explicit no-argument constructor to create it on unmarshal.
 */
package com.ericsson.em.m3if.callback.v1_0.passwordreset;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "passwordresetresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
public class PasswordResetResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

    public PasswordResetResponse() {
    }
}
