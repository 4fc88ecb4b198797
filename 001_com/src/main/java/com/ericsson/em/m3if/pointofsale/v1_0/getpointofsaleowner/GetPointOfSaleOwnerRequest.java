/*
 * Request body naming a point of sale by its MSISDN, bound to a getpointofsaleownerrequest element
 * with a fixed version attribute constant.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.getpointofsaleowner;

import com.ericsson.em.validators.IsMSISDN;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "getpointofsaleownerrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
		"msisdn"
})
public class GetPointOfSaleOwnerRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlAttribute
	public static final String version = "1.0";

	// required = true marks the element as mandatory in the schema. @NotNull and @IsMSISDN are
	// what reject a missing or malformed number when the object is validated, and the order of
	// these annotations has no effect.
	@XmlElement(name = "msisdn", required = true)
	@IsMSISDN
	@NotNull
	private String msisdn;

	public GetPointOfSaleOwnerRequest() {
	}

	public GetPointOfSaleOwnerRequest(String msisdn) {
		super();
		this.msisdn = msisdn;
	}

	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}

	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

}
