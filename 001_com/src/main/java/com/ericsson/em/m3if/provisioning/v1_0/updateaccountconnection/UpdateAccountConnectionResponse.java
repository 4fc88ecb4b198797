/*
 * Defines the deprecated reply to the update-account-connection request; it declares no instance
 * fields, so it marshals to an empty updateaccountconnectionresponse element in the provisioning
 * namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountconnection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountconnectionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountConnectionResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

}
