/*
 * Response element for removing the default notification MSISDN; with no bound fields it marshals
 * to an empty root element, so a caller can only receive an empty body from it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholderdefaultnotificationmsisdn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeaccountholderdefaultnotificationmsisdnresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class RemoveAccountHolderDefaultNotificationMsisdnResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
