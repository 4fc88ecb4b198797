/*
 * Empty acknowledgement message for multi-factor authentication verification, bound by JAXB to the
 * root element verifymfaresponse. It declares no fields, so it marshals as an element with no
 * content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.verifymfa;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "verifymfaresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class VerifyMfaResponse implements Serializable {

    private static final long serialVersionUID = -4555461664858071517L;

}
