/*
 * An empty response for the offnet account service. It has no fields, so field-access JAXB binding
 * marshals it as a bare setoffnetaccountresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setoffnetaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response payload for SetOffnetAccount service.
 */
@XmlRootElement(name = "setoffnetaccountresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetOffnetAccountResponse implements Serializable {

    /**
     * Fixed at 1 so that serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

}
