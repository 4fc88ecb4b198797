package com.ericsson.em.m3if.provisioning.v1_5.getaccount;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element for fetching one account in the v1_5 namespace. The name is empty, so the
 * type is anonymous and only the root element appears in the schema.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name="", propOrder = {
		"fri"
		})
public class GetAccountRequest implements Serializable {
	private static final long serialVersionUID = 1L;


	// JAXB needs a no-argument constructor to unmarshal requests.
	public GetAccountRequest() {
	}

	public GetAccountRequest(FRIValue fri) {
		this.fri = fri;
	}

	// The fri is neither NotNull nor required, so a request without it still passes validation
	// here.
	@Valid
	@XmlElement(name = "fri",type=FRIValue.class)
	private FRIValue fri;

	/**
	 * Set fri of the account to be fetched.
	 *
	 * @param fri
	 *          FRIValue.
	 */
	public void setFri(FRIValue fri) {
		this.fri = fri;
	}

	/**
	 * Get the fri of the account to be fetched.
	 *
	 * @return fri
	 *          FRIValue of the account to be fetched.
	 */
	public FRIValue getFri() {
		return fri;
	}

}
