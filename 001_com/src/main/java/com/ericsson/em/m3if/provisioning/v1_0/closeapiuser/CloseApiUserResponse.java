/*
 * Empty response for closing an API user. It uses field access and has no instance fields, so JAXB
 * marshals it as a root element with no content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.closeapiuser;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "closeapiuserresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class CloseApiUserResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
