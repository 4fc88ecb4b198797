/*
 * Empty JAXB request that marshals to a bare getnotificationsubscriberrequest element in the
 * subscription v1_0 namespace, with no parameters.
 */
package com.ericsson.em.m3if.subscription.v1_0.getnotificationsubscriber;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the XML type anonymous, bound inline to this root element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "getnotificationsubscriberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "")
public class GetNotificationSubscriberRequest implements Serializable {

    /**
     * Altering this value breaks deserialization of previously serialized requests.
     */
    private static final long serialVersionUID = 1L;

}
