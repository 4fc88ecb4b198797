/*
 * Empty JAXB root element returned for an account connection update; with no fields, only the
 * element and its namespace are marshalled.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountconnection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "updateaccountconnectionresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
public class UpdateAccountConnectionResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
