/*
 * Reply to the inactive-account reactivation request. It carries no fields and marshals to an
 * empty root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.reactivateinactiveaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "reactivateinactiveaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")

public class ReactivateInactiveAccountResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
