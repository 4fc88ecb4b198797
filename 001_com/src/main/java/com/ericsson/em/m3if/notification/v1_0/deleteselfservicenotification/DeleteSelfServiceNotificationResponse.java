/*
 * Empty JAXB root element answering a self-service notification deletion; with no fields it
 * marshals to an element with no content.
 */
package com.ericsson.em.m3if.notification.v1_0.deleteselfservicenotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data definition of
 * {@link com.ericsson.em.m3if.notification.v1_0.deleteselfservicenotification.DeleteSelfServiceNotificationResponse}.
 */
@XmlRootElement(name = "deleteselfservicenotificationresponse",
                namespace = "http://www.provider.example/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.provider.example/em/emm/notification/v1_0")
public class DeleteSelfServiceNotificationResponse implements Serializable {

    /**
     * A negative value is as valid as a positive one; only keeping it unchanged matters for Java
     * serialization.
     */
    private static final long serialVersionUID = -1472534154466215906L;
}
