/*
 * Represents a request for an account holder's OTP notification channels that takes no input, so
 * it marshals to an empty root element; its only member is the serialization version.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderotpnotificationchannels;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderotpnotificationchannelsrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GetAccountHolderOTPNotificationChannelsRequest implements Serializable {

	private static final long serialVersionUID = 1L;
}
