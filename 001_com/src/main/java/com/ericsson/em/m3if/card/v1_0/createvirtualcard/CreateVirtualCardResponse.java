/*
 * Reply to virtual card creation, carrying a single required fri string as its only element.
 */
package com.ericsson.em.m3if.card.v1_0.createvirtualcard;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "createvirtualcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = "fri")
public class CreateVirtualCardResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	@IsFinancialResourceIdentifier
	@NotNull
	@XmlElement(name = "fri", required = true)
	private String fri;

	public CreateVirtualCardResponse() {

	}

	/**
	 * Stores the given value as is; a null here is only reported when the object is validated.
	 */
	public CreateVirtualCardResponse(final String fri) {
		this.fri = fri;
	}

	public String getFri() {
		return fri;
	}

	public void setFri(final String fri) {
		this.fri = fri;
	}

}
