/*
 * A request to cancel a remittance, bound to the cancelremittancerequest root element. It has the
 * same shape as the cancel-pickup request: one required transactionid element and a fixed version.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.cancelremittance;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "cancelremittancerequest", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0", propOrder = {
		"transactionId"
})
public class CancelRemittanceRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	// The version is static and final and fixed at 1.0, so it is the same for every request
	// instance.
	@XmlAttribute
	public static final String version = "1.0";
	
	// A missing transactionid element unmarshals to null. The @NotNull check reports it only when
	// a validator is run on the object.
	@NotNull
	@XmlElement(name = "transactionid", required = true)
	protected Long transactionId;

	public Long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Long value) {
		this.transactionId = value;
	}

}
