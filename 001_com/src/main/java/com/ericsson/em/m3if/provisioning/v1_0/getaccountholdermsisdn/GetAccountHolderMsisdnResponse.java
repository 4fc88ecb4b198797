/*
 * Carries the MSISDN returned for an account holder as the single child element of the response
 * root, bound to XML by JAXB through the field.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdermsisdn;

import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholdermsisdnresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "msisdn" })
public class GetAccountHolderMsisdnResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// Both constraints apply on validation: @IsMSISDN checks the value and @Length gives it a
	// maximum of 17, so a value must satisfy both to be valid.
	@IsMSISDN
	@Length(max = 17)
	@XmlElement(name = "msisdn")
	private String msisdn;

	public GetAccountHolderMsisdnResponse() {
	}

	public GetAccountHolderMsisdnResponse(final String msisdn) {
		this.msisdn = msisdn;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(final String msisdn) {
		this.msisdn = msisdn;
	}
}
