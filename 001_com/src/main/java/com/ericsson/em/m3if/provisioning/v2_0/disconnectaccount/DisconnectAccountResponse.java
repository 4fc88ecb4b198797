/*
 * Empty acknowledgement of a disconnect-account request: with no fields or properties it marshals
 * to a bare disconnectaccountresponse element, and its no-argument constructor lets JAXB create
 * it.
 */
package com.ericsson.em.m3if.provisioning.v2_0.disconnectaccount;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The response part of the disconnectaccount operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "disconnectaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "")
public class DisconnectAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public DisconnectAccountResponse() {
    }
}
