/*
 * Holds the two values a partial reversal needs, the caller's transaction id and an amount, for
 * JAXB binding and Bean Validation. It can be built empty for unmarshalling or with the id alone.
 * In that second case setAmount must supply the amount before the object is validated.
 */
package com.ericsson.em.m3if.atm.v1_0.atmpartialreversal;

import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the elements users can set on a AtmPartialReversal request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmpartialreversalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {
		"externalTransactionId", "amount" })
public class AtmPartialReversalRequest implements Serializable {

	private static final long serialVersionUID = 5495701802675915355L;

	@XmlAttribute
	public final static String version = "1.0";
	
	@NotBlank
	@NotNull
	@Length(max = 256)
	@IsExternalTransactionIdString
	@XmlElement(name = "externaltransactionid", required = true)
	private String externalTransactionId;

	// Has no @NotNull; the null case is set through IsAmount's allowNull=false.
	@IsAmount(allowNull=false)
	@XmlElement(name = "amount", required = true)
	private BigDecimal amount;

	// JAXB needs this no-argument constructor to create the object before it fills the fields
	// during unmarshalling.
	public AtmPartialReversalRequest() {
		super();
	}
	
	/**
	 *
	 * @param externalTransactionId
	 *            Holds on externalTransactionId
	 */
	public AtmPartialReversalRequest(String externalTransactionId) {
		// Leaves amount null; callers set it afterwards with setAmount.
		super();
		this.externalTransactionId = externalTransactionId;
	}
	
	/**
	 * @return the externalTransactionId
	 */
	public String getExternalTransactionId() {
		return externalTransactionId;
	}

	/**
	 * @param externalTransactionId
	 *            the externalTransactionId to set
	 */
	public void setExternalTransactionId(String externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}
		
	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
