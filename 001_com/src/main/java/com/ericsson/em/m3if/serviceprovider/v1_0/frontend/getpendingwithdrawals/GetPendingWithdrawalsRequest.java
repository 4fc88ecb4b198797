/*
 * Holds the input of a pending-withdrawals lookup as an XML root element, with the same element
 * names and order as the pending-payments request. JAXB reads and writes the fields directly, so
 * it skips the setters when unmarshalling. The validation annotations are the only place where the
 * limits are kept.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpendingwithdrawals;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsUsername;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getpendingwithdrawalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name="", propOrder={"identity","serviceProviderName","transactionId","offset","numberOfEntries"})
public class GetPendingWithdrawalsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// Optional in the XML; when the element is absent the field stays null, and when present it is
	// checked by @IsIdentity.
	@XmlElement(name="identity",required=false)
	@IsIdentity
	private String identity;

	@IsUsername
	@XmlElement(name="serviceprovidername",required=false)
	private String serviceProviderName;

    // Boxed so that a missing element leaves null rather than 0; the validator is set to reject
    // zero.
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "transactionid", required = false)
	private Long transactionId;

	// Paging start of at least 0; for example -1 fails @Min(0), and the initializer gives 0 when
	// nothing is sent.
	@Min(0l)
	@XmlElement(name="offset",required=false,defaultValue="0")
	private int offset=0;

	// Page size of at least 1; an absent element keeps 25, while an explicit 0 fails @Min(1).
	@Min(1l)
	@XmlElement(name="numberofentries",defaultValue="25",required=false)
	private int numberOfEntries=25;

	public String getIdentity () { return identity; }

	public void setIdentity ( String identity ) {
		this.identity = identity;
	}

	public String getServiceProviderName () {
		return serviceProviderName;
	}

	public void setServiceProviderName ( String serviceProviderName ) {
		this.serviceProviderName = serviceProviderName;
	}

	public Long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getNumberOfEntries() {
		return numberOfEntries;
	}

	public void setNumberOfEntries(int numberOfEntries) {
		this.numberOfEntries = numberOfEntries;
	}
}
