/*
 * Returns pending withdrawals as a list of WithdrawalDetails under an XML root element, bound by
 * field.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpendingwithdrawals;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.WithdrawalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getpendingwithdrawalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name="", propOrder={"withdrawalDetails"})
public class GetPendingWithdrawalsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// Each entry becomes a withdrawaldetails element inside a withdrawals wrapper. required only
	// marks the wrapper as mandatory in a generated schema, so on output a null list simply has no
	// wrapper. @Valid checks every WithdrawalDetails, and @NoNullElements is applied to the list.
	@XmlElementWrapper(name="withdrawals",required=true)
	@XmlElements({@XmlElement(name="withdrawaldetails", type=WithdrawalDetails.class)
	})
	@NoNullElements
	@Valid
	private List<WithdrawalDetails> withdrawalDetails;

	// Hands back the stored list, not a copy, so edits by the caller change this response.
	public List<WithdrawalDetails> getWithdrawalDetails() {
		return withdrawalDetails;
	}

	public void setWithdrawalDetails(List<WithdrawalDetails> withdrawalDetails) {
		this.withdrawalDetails = withdrawalDetails;
	}


}
