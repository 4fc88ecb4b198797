/*
 * Response body returning the identity that owns a point of sale, bound to a
 * getpointofsaleownerresponse element.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.getpointofsaleowner;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "getpointofsaleownerresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
		"identity"
})
public class GetPointOfSaleOwnerResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// Unlike the request msisdn there is no @NotNull here, so a null identity passes the not-null
	// rule and JAXB leaves the element out of the output.
	@XmlElement(name = "identity")
	@IsIdentity
	private String identity;

	public GetPointOfSaleOwnerResponse() {
	}

	// Fills the only field. The no-argument constructor beside it is needed by JAXB to create
	// instances when reading XML.
	public GetPointOfSaleOwnerResponse(String identity) {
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
