package com.ericsson.em.m3if.atm.v1_0.atmgenerateotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  A response object representing a AtmGenerateOtpResponse, contains details about the generate OTP Atm response. 
 *  
 *  As the ATM request doesn't have any body, there are no parameters in the AtmGenerateOtpResponse.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmgenerateotpresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "")
public class AtmGenerateOtpResponse implements Serializable {

	/**
	 * No XmlAccessorType is declared and no fields exist, so this marshals as an empty root
	 * element.
	 */
	private static final long serialVersionUID = 1L;
}
