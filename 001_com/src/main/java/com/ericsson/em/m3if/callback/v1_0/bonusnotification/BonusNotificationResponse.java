/*
 * Empty XML root element bonusnotificationresponse in the callback v1_0 namespace, sent as the
 * reply body; it has no fields, so it marshals to an element with no content.
 */
package com.ericsson.em.m3if.callback.v1_0.bonusnotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "bonusnotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0",
        name = ""
)

public class BonusNotificationResponse implements Serializable {

 private static final long serialVersionUID = 1L;

}
