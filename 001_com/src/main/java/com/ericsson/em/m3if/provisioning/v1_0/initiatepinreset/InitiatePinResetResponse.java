/*
 * Empty response body for the PIN reset request; it declares no fields, so it marshals to a bare
 * root element with no content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.initiatepinreset;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "initiatepinresetresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class InitiatePinResetResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
