/*
 * Wraps a list of settlement deposit details for a deprecated response in the settlement v1_0
 * namespace. JAXB writes the list inside a settlementdepositdetailslist wrapper element, with one
 * settlementdepositdetails element per item. Validation cascades into each item. The constructor
 * that takes a list copies it, while the setter keeps the caller's list as given.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlementdepositdetails;

import com.ericsson.em.m3if.settlement.v1_0.common.SettlementDepositDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "getsettlementdepositdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "settlementDepositDetails" })
public class GetSettlementDepositDetailsResponse implements Serializable {

	/**
	 * Auto generated serial
	 */
	private static final long serialVersionUID = 1L;

	// Because the wrapper is nillable, a null list is written as a wrapper marked xsi:nil rather
	// than left out. The no-argument constructor leaves the list null.
	@Valid()
	@NoNullElements
	@XmlElementWrapper(name = "settlementdepositdetailslist", nillable = true)
	@XmlElement(name = "settlementdepositdetails", type = SettlementDepositDetails.class)
	private List<SettlementDepositDetails> settlementDepositDetails;

	public GetSettlementDepositDetailsResponse() {

	}

	// Copying into a new ArrayList means later changes to the caller's list do not reach this
	// response, and a null argument makes addAll throw NullPointerException.
	public GetSettlementDepositDetailsResponse(final List<SettlementDepositDetails> settlementDepositDetailsList) {
		super();
		settlementDepositDetails = new ArrayList<>();
		settlementDepositDetails.addAll(settlementDepositDetailsList);
	}

	public List<SettlementDepositDetails> getSettlementDepositDetails() {
		return settlementDepositDetails;
	}

	public void setSettlementDepositDetails(final List<SettlementDepositDetails> settlementDepositDetailsList) {
		this.settlementDepositDetails = settlementDepositDetailsList;
	}

}
