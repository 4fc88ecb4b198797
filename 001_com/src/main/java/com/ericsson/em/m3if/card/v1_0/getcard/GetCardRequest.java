/*
 * Request naming one card by its fri, sent as the single required element under the root.
 */
package com.ericsson.em.m3if.card.v1_0.getcard;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = {"fri"})
@Deprecated
public class GetCardRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	// Static constant shared by all instances and not part of their serialized state.
	@XmlAttribute
	public static final String version = "1.0";

	@NotNull
	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri", required = true)
	private String fri;

	// Used by the XML binding; fri stays null until set, which @NotNull flags on validation.
	public GetCardRequest() {

	}

	public GetCardRequest(final String fri) {
		this.fri = fri;
	}

	public String getFri() {
		return fri;
	}

	public void setFri(final String fri) {
		this.fri = fri;
	}

}
