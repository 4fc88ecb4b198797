package com.ericsson.em.m3if.callback.v1_0.counterthresholdnotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This holds the details of parameters to be sent as part of the counter threshold notification response.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "counterthresholdnotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
public class CounterThresholdNotificationResponse implements Serializable {
    /**
     * The class has no fields, so the response is an empty root element. The serialVersionUID
     * still pins serialization compatibility.
     */
    private static final long serialVersionUID = 1L;
}
