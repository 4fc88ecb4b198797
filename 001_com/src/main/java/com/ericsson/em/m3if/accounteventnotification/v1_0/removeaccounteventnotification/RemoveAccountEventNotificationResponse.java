package com.ericsson.em.m3if.accounteventnotification.v1_0.removeaccounteventnotification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Java class for the removeaccounteventnotificationresponse element.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
        name = "removeaccounteventnotificationresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
          name = "",
          propOrder = { } )
public class RemoveAccountEventNotificationResponse implements Serializable
{
}
