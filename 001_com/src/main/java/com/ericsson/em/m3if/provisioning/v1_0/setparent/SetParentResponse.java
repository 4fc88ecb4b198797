/*
 * Empty response for the set parent service. It has no properties, so it marshals to a bare
 * setparentresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setparent;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response payload for SetParent service.
 */
@XmlRootElement(name = "setparentresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetParentResponse implements Serializable {

    /**
     * Serialization version fixed at 1, which keeps stored or transmitted forms compatible.
     */
    private static final long serialVersionUID = 1L;
}
