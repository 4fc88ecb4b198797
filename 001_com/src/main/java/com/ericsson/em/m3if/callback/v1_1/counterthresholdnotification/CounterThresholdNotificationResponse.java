package com.ericsson.em.m3if.callback.v1_1.counterthresholdnotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CounterThresholdNotificationResponse structure
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "counterthresholdnotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "")
public class CounterThresholdNotificationResponse implements Serializable
{

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

}
