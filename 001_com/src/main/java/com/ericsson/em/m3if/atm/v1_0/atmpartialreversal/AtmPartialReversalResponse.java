/*
 * Carries one financial transaction id back from a partial reversal as an optional XML element.
 */
package com.ericsson.em.m3if.atm.v1_0.atmpartialreversal;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from an AtmPartialReversal.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmpartialreversalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {
		"financialTransactionId" })
public class AtmPartialReversalResponse implements Serializable {

	private static final long serialVersionUID = 533116424888661521L;

	// It is not required and has no @NotNull, so the element is left out of the XML when null.
	// allowZero=false is passed to the IsPositiveLong check.
	@IsPositiveLong(allowZero = false)
	@XmlElement(name = "financialtransactionid")
	private Long financialTransactionId;

	public AtmPartialReversalResponse() {
		super();
	}

	// Takes a primitive long that is autoboxed into the Long field, so this constructor can never
	// store null. The no-argument one leaves the field null.
	public AtmPartialReversalResponse(long financialTransactionId) {
		super();
		this.financialTransactionId = financialTransactionId;
	}

	/**
	 * @return the financialTransactionId
	 */
	public Long getFinancialTransactionId() {
		return financialTransactionId;
	}

	/**
	 * @param financialTransactionId
	 *            the financialTransactionId to set
	 */
	public void setFinancialTransactionId(Long financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}
}
