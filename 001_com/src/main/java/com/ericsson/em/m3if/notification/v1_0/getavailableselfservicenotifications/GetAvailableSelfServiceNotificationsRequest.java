/*
 * Deprecated request for available self-service notification templates; it carries no elements,
 * only the constant version attribute.
 */
package com.ericsson.em.m3if.notification.v1_0.getavailableselfservicenotifications;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for the available self service notification templates.
 *
 */
@Deprecated
@XmlRootElement(name = "getavailableselfservicenotificationsrequest", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "" }, namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class GetAvailableSelfServiceNotificationsRequest implements Serializable {

    // Must stay fixed, or previously serialized instances will fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Static and final, so every request reports the same value.
    @XmlAttribute
    public static final String version = "1.0";

}
