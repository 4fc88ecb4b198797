package com.ericsson.em.m3if.provisioning.v1_0.inactivateaccountholdercredential;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The InactivateAccountholderCredential response object, returned after an
 * account holder credential has been inactivated.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "inactivateaccountholdercredentialresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class InactivateAccountHolderCredentialResponse implements Serializable {

	/**
	 * Carries no fields; its presence alone acknowledges the inactivation.
	 */
	private static final long serialVersionUID = 1L;

}
