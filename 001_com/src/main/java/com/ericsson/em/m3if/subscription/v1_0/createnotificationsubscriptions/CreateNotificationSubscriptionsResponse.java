/*
 * Empty JAXB message whose XML form is only a createnotificationsubscriptionsresponse element in
 * the subscription v1_0 namespace, with no child content.
 */
package com.ericsson.em.m3if.subscription.v1_0.createnotificationsubscriptions;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name keeps the XML type anonymous, so it is declared inline under this root
 * element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "createnotificationsubscriptionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "")
public class CreateNotificationSubscriptionsResponse implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
}
