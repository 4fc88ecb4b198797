/*
 * Empty JAXB root element, paired by name with CreateNotificationSubscriberRequest. With no
 * fields, it carries no data back to the caller.
 */
package com.ericsson.em.m3if.subscription.v1_0.createnotificationsubscriber;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/subscription/v1_0", name = "createnotificationsubscriberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/subscription/v1_0", name = "")
public class CreateNotificationSubscriberResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * JAXB needs a no-arg constructor to instantiate the class when unmarshalling.
     */
    public CreateNotificationSubscriberResponse()
    {
    }
}
