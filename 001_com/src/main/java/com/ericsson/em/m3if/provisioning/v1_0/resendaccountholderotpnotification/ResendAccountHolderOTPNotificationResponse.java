/*
 * Empty acknowledgement body for the OTP-resend operation; it marshals to a bare element in the
 * provisioning namespace, so success is signalled by its presence alone.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resendaccountholderotpnotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resendaccountholderotpnotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class ResendAccountHolderOTPNotificationResponse implements Serializable {
	
    /**
     * Unchanged at 1 because the class has no instance state to evolve.
     */
    private static final long serialVersionUID = 1L;

}
