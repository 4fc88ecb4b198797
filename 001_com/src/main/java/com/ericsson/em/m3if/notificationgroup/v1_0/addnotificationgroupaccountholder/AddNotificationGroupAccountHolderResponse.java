/*
 * Response message for adding an account holder to a notification group; it has no fields, so it
 * marshals to an empty root element in the notificationgroup v1_0 namespace.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.addnotificationgroupaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addnotificationgroupaccountholderresponse", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
public class AddNotificationGroupAccountHolderResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    
}
