/*
 * Empty reply body for the create-API-user call. With field access and only a static
 * serialVersionUID, JAXB binds nothing and writes an empty createapiuserresponse element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.createapiuser;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "createapiuserresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class CreateApiUserResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
