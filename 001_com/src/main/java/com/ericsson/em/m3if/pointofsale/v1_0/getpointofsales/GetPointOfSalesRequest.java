/*
 * Deprecated request body for listing points of sale, carrying one optional identity in a
 * getpointofsalesrequest element.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.getpointofsales;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "getpointofsalesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
		"identity"
})
public class GetPointOfSalesRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlAttribute
	public static final String version = "1.0";

	// There is no @NotNull and no required flag, so a request without identity passes validation
	// and maps to a null field. Any value that is given must still pass @IsIdentity.
	@XmlElement(name = "identity")
	@IsIdentity
	private String identity;

	public GetPointOfSalesRequest() {
	}

	public GetPointOfSalesRequest(String identity) {
		super();
		this.identity = identity;
	}

	/**
	 * @return the identity
	 */
	public String getIdentity() {
		return identity;
	}

	/**
	 * @param identity the identity to set
	 */
	public void setIdentity(String identity) {
		this.identity = identity;
	}

}
