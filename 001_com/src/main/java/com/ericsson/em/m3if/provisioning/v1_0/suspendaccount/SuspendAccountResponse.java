/*
 * Empty JAXB root element answering a suspend-account call. With no fields, it marshals to a bare
 * element in the same namespace and carries no data.
 */
package com.ericsson.em.m3if.provisioning.v1_0.suspendaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "suspendaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SuspendAccountResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
