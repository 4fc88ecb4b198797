/*
 * Empty response for removing an account holder's company information. It is written as a root
 * element removeaccountholdercompanyinformationresponse with no children.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholdercompanyinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "removeaccountholdercompanyinformationresponse")
public class RemoveAccountHolderCompanyInformationResponse implements Serializable {
	/**
	 * The class has no instance fields, so this id fixes its serialized form as it stands.
	 */
	private static final long serialVersionUID = 1L;

}
