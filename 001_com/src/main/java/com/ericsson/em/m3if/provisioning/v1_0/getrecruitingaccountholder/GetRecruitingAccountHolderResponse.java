package com.ericsson.em.m3if.provisioning.v1_0.getrecruitingaccountholder;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation response class for getrecruitingaccountholder operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getrecruitingaccountholderresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"recruitingAccountHolderId"})
public class GetRecruitingAccountHolderResponse implements Serializable {

	/**
	 * Constant for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Account holder identification.
	 *
	 */
	@IsIdentity
	@XmlElement(name = "recruitingaccountholderid")
	private String recruitingAccountHolderId;

	/**
	 * Returns account holder identification.
	 *
	 * @return The account holder identification.
	 */
	public String getRecruitingAccountHolderId() {
		// May be null: the element is not required and has no @NotNull, so a response without a
		// recruiting account holder is valid.
		return recruitingAccountHolderId;
	}

	/**
	 * Sets account holder identification.
	 *
	 * @param recruitingAccountHolderId The account holder identification to set.
	 */
	public void setRecruitingAccountHolderId(final String recruitingAccountHolderId) {
		// The value must satisfy @IsIdentity when validated; null passes because the field has no
		// @NotNull.
		this.recruitingAccountHolderId = recruitingAccountHolderId;
	}
}
