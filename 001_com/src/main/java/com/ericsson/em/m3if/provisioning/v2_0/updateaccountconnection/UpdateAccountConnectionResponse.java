/*
 * Empty acknowledgement of an update-account-connection request: having no fields, it marshals to
 * a bare updateaccountconnectionresponse element, and the no-argument constructor lets JAXB
 * instantiate it.
 */
package com.ericsson.em.m3if.provisioning.v2_0.updateaccountconnection;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The response part of the updateaccountconnection operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0",
                name = "updateaccountconnectionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "")
public class UpdateAccountConnectionResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public UpdateAccountConnectionResponse() {
    }
}
