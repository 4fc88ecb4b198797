/*
 * Empty response for removing an account holder's credit score records. It is written as a root
 * element removeaccountholdercreditscoreinformationresponse with no children.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholdercreditscoreinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access has no effect on output while the class declares no instance fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "removeaccountholdercreditscoreinformationresponse")
public class RemoveAccountHolderCreditScoreInformationResponse implements Serializable {

	/**
	 * Fixed id, so serialized instances match while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
