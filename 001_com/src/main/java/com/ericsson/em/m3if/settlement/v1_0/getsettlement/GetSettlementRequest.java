package com.ericsson.em.m3if.settlement.v1_0.getsettlement;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the get-settlement request. Field access binds settlementId directly, so the
 * getters and setters play no part in the XML mapping.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "getsettlementrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "settlementId" })
public class GetSettlementRequest implements Serializable {

	/**
	 * Auto generated serial
	 */
	private static final long serialVersionUID = 1L;

	// Static fields are not bound under field access, so this constant never reaches the XML,
	// whatever the annotation says.
	@XmlAttribute
	public static final String version = "1.0";

	// Null passes unmarshalling and is only rejected once bean validation runs on the request.
	@NotNull()
	@XmlElement(name = "settlementid", required = true)
	private Long settlementId;

	public GetSettlementRequest() {

	}

	public GetSettlementRequest(final Long settlementId) {
		super();
		this.settlementId = settlementId;
	}

	/**
	 * Gets the value of the settlementId field.
	 *
	 * @return possible object is {@link Long }
	 *
	 */
	public Long getSettlementId() {
		return settlementId;
	}

	/**
	 * Sets the value of the settlementId field.
	 *
	 * @param settlementId allowed object is {@link Long }
	 *
	 */
	public void setSettlementId(final Long settlementId) {
		this.settlementId = settlementId;
	}

}
