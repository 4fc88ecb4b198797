/*
 * Empty response for the set profile service. It declares no properties, so JAXB writes only a
 * setprofileresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response payload for SetProfile service.
 */
@XmlRootElement(name = "setprofileresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetProfileResponse implements Serializable {

    /**
     * Serialization version fixed at 1, which keeps stored or transmitted forms compatible.
     */
    private static final long serialVersionUID = 1L;
}
