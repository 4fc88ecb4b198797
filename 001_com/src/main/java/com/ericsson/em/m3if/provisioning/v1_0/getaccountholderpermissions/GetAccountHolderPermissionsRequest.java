/*
 * Maps an empty root element in the provisioning namespace to a request for an account holder's
 * permissions. The request has no data fields of its own, which the empty propOrder reflects.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderpermissions;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderpermissionsrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {""})
public class GetAccountHolderPermissionsRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8484895101121754788L;

    // The value is a constant, so every instance carries the same version and nothing can change
    // it.
    @XmlAttribute
    public static final String version = "1.0";

}
