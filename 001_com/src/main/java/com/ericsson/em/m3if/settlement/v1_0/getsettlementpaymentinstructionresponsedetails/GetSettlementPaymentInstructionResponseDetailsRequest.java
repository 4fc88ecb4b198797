package com.ericsson.em.m3if.settlement.v1_0.getsettlementpaymentinstructionresponsedetails;

import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated request; the settlement id is a String that must be non-blank and numeric.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "getsettlementpaymentinstructionresponsedetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "settlementId" })
public class GetSettlementPaymentInstructionResponseDetailsRequest implements Serializable {

	/**
	 * Auto generated serial
	 */
	private static final long serialVersionUID = 1L;

	// Static, so unbound under field access and never marshalled.
	@XmlAttribute
	public static final String version = "1.0";

	// required only affects schema and marshalling; blank or non-numeric values are rejected only
	// when validation runs.
	@XmlElement(name = "settlementid", required = true)
	@NotBlank
	@IsNumericString
	private String settlementId;

	/**
	 * Gets the value of the settlementId field.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSettlementId() {
		return settlementId;
	}

	/**
	 * Sets the value of the settlementId field.
	 *
	 * @param settlementId allowed object is {@link String }
	 *
	 */
	public void setSettlementId(final String settlementId) {
		this.settlementId = settlementId;
	}

}
