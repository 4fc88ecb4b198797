/*
 * Carries no data: the reply to a disconnect-account request is an empty root element, which JAXB
 * creates through the public no-argument constructor.
 */
package com.ericsson.em.m3if.provisioning.v1_0.disconnectaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "disconnectaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class DisconnectAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public DisconnectAccountResponse() {
    }

}
