/*
 * Holds two integer request parameters, a maximum count and a starting offset, which JAXB binds
 * straight from the fields to XML elements in propOrder order. Each field starts at the same value
 * its element default declares, 50 and 0.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getselfregisteredaccountholders;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getselfregisteredaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "maxNumOfAccountHolders", "offset" })
public class GetSelfRegisteredAccountHoldersRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	// The Min bounds apply only when a validator runs; the setters store any int as given, so
	// setOffset(-1) is kept until then.
	@XmlElement(name = "maxnumofaccountholders", defaultValue = "50")
	@Min(1)
	private int maxNumOfAccountHolders = 50;

	@XmlElement(name = "offset", defaultValue = "0")
	@Min(0)
	private int offset = 0;

	public int getMaxNumOfAccountHolders() {
		return maxNumOfAccountHolders;
	}

	public void setMaxNumOfAccountHolders(int maxNumOfAccountHolders) {
		this.maxNumOfAccountHolders = maxNumOfAccountHolders;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
