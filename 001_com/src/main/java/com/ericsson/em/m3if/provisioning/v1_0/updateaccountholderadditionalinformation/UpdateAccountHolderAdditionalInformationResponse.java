/*
 * Defines the reply to the update-account-holder-additional-information request. Field access is
 * declared, but the class has no instance fields, so it marshals to an empty
 * updateaccountholderadditionalinformationresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderadditionalinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderadditionalinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderAdditionalInformationResponse implements Serializable
{

	private static final long serialVersionUID = 1L;

}
