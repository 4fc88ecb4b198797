package com.ericsson.em.m3if.atm.v1_0.atmgenerateotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  A request object representing a AtmGenerateOtpRequest, contains details about the required Atm generate OTP request which is to be executed.
 *  
 *  As the ATM request doesn't have any body, there are no parameters in the AtmGenerateOtpRequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmgenerateotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "")
public class AtmGenerateOtpRequest implements Serializable {

	/**
	 * Serial value 1L; any change invalidates previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Sent as the version attribute, the only content of this otherwise empty root element.
	 */
	@XmlAttribute
	public final static String version = "1.0";
	
}
