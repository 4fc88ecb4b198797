/*
 * Root element for the get-profiles request. It has no fields of its own, so it carries no query
 * criteria, only a fixed version attribute.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofiles;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GetProfilesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Static final, so every request reports the same version and it cannot be changed per
     * instance.
     */
    @XmlAttribute
    public static final String version = "1.0";
}
