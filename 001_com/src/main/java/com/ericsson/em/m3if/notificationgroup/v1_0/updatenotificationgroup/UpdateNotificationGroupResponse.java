package com.ericsson.em.m3if.notificationgroup.v1_0.updatenotificationgroup;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries no fields, so it marshals to an empty root element; the element name and namespace are
 * what callers match on.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "updatenotificationgroupresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "")
/**
 * This class is used specifically for XML marshalling/unmarshalling
 * across the Northbound interface.
 */
public class UpdateNotificationGroupResponse implements Serializable {

    /**
     * Serial number of the Class which ia used to store and /or transmit
     * object across network
     */
    private static final long serialVersionUID = 1L;
}
