/*
 * Empty JAXB message that marshals to a bare deletenotificationsubscriberresponse element in the
 * subscription v1_0 namespace, holding no fields.
 */
package com.ericsson.em.m3if.subscription.v1_0.deletenotificationsubscriber;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With name set to empty, the XML type has no global name and exists only as this root element's
 * content.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "deletenotificationsubscriberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "")
public class DeleteNotificationSubscriberResponse implements Serializable {

    /**
     * Kept fixed so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

}
