/*
 * Declares the get-totp-activation-status request as a JAXB root element with no fields, so it
 * marshals as an empty gettotpactivationstatusrequest element in the provisioning v1_0 namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.gettotpactivationstatus;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * {@link GetTotpActivationStatusRequest} class represents the empty request object for the get-totp-activation-status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
    name = ""
)
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
    name = "gettotpactivationstatusrequest"
)
public class GetTotpActivationStatusRequest implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserializing previously serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

}
