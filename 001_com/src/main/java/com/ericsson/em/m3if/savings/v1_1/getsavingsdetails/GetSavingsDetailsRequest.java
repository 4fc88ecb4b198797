/*
 * Asks for the savings details of the financial resource named by its FRI, optionally qualified by
 * an identity, as the getsavingsdetailsrequest XML root that JAXB binds through its fields.
 */
package com.ericsson.em.m3if.savings.v1_1.getsavingsdetails;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "getsavingsdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "", propOrder = { "fri", "identity" })
public class GetSavingsDetailsRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The unique identifier FRI for which we need to retrive savings details
	 */
	@NotNull
	@Valid
    @XmlElement(name = "fri", required = true)
	private FRIValue fri;
	
    // Optional, since it has no NotNull and is not required in the XML, so a request may carry
    // only the FRI. When it is present, Valid checks its contents.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
	private IdentityValue identity;

	public FRIValue getFri() {
		return fri;
	}

	public void setFri(FRIValue fri) {
		this.fri = fri;
	}

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

}
