/*
 * Empty reply for the sanction status operation. With no properties it marshals to a bare
 * setaccountholdersanctionstatusresponse element, and the missing accessor-type annotation makes
 * no difference while it has no members.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setaccountholdersanctionstatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountholdersanctionstatusresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetAccountHolderSanctionStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
