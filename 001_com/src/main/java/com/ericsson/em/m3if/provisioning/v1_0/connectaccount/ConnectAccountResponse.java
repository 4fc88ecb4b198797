/*
 * Empty reply body for the connect-account call: it has no bound fields, so JAXB writes only an
 * empty connectaccountresponse element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.connectaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "connectaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class ConnectAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public ConnectAccountResponse() {
    }
}
