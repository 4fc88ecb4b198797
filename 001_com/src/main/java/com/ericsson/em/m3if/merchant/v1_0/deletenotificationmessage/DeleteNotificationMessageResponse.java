/*
 * Acts as the JAXB root element returned after a notification message is deleted; it has no
 * fields, so it marshals to an empty element.
 */
package com.ericsson.em.m3if.merchant.v1_0.deletenotificationmessage;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The DeleteNotificationMessageResponse is used for returning the response
 * after deleting a notification message.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "deletenotificationmessageresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "")
public class DeleteNotificationMessageResponse implements Serializable
{
    /**
     * A fixed serial version keeps serialized instances compatible while the class shape stays
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
}
