/*
 * An empty JAXB-mapped response for the email verification request. It has no fields, so it
 * marshals as only its root element, and the field access setting has nothing to bind.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.verifyselfservicenotificationreceiveremail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * representation of verify self service notification receivers email response.
 *
 */
@XmlRootElement(name = "verifyselfservicenotificationreceiveremailresponse", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "")
public class VerifySelfServiceNotificationReceiverEmailResponse implements Serializable {

    /**
     * The serial version is fixed, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

}
