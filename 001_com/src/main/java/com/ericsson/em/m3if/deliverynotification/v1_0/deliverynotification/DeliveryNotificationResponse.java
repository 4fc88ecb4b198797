/*
 * Empty acknowledgement for a delivery notification, marshalled as a root element with no
 * children.
 */
package com.ericsson.em.m3if.deliverynotification.v1_0.deliverynotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * -------------------------------------------------------------------------------------------------------
 *
 * Response to a delivery notification request.
 *
 * -------------------------------------------------------------------------------------------------------
 */

@XmlRootElement(namespace = "http://www.provider.example/em/emm/deliverynotification/v1_0", name = "deliverynotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/deliverynotification/v1_0", name = "", propOrder = {
})
public class DeliveryNotificationResponse implements Serializable
{
    // Fixed version id for Java serialization; the class holds no other state.
    private static final long serialVersionUID = 1L;
}
