/*
 * Empty, serializable JAXB root element with no child elements. It serves as the reply to the
 * MSISDN self-service verification request.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.verifyselfservicenotificationreceivermsisdn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with no fields declared means the element is always written with no content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "")
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0",
    name = "verifyselfservicenotificationreceivermsisdnresponse")

public class VerifySelfServiceNotificationReceiverMsisdnResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

}
