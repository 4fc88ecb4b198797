package com.ericsson.em.m3if.callback.v1_1.bonusnotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BonusNotificationResponse structure
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "bonusnotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "")
public class BonusNotificationResponse implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

}
