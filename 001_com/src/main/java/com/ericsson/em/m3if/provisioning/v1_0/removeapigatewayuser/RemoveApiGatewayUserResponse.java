/*
 * Declares the empty JAXB root element "removeapigatewayuserresponse" in the provisioning v1_0
 * namespace; it has no fields, so it marshals to an element with no content and carries nothing
 * beyond its own presence.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeapigatewayuser;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The top of the tree for the RemoveApiGatewayUser service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removeapigatewayuserresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "")
public class RemoveApiGatewayUserResponse implements Serializable
{
    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
