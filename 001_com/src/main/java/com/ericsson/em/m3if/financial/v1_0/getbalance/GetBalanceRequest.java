/*
 * Request body for the deprecated get-balance call, sending fri before quoteid in the financial
 * v1_0 namespace. JAXB maps the fields directly and Bean Validation checks them. Through
 * QuoteRequest, shared quote handling can read or attach a quote id on the request.
 */
package com.ericsson.em.m3if.financial.v1_0.getbalance;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fri", "quoteId" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@Deprecated
public class GetBalanceRequest implements Serializable, QuoteRequest {
	private static final long serialVersionUID = 1L;
	// Static final, so every instance sends version 1.0 as an attribute.
	@XmlAttribute
	public static final String version = "1.0";

	@XmlElement(name = "fri")
	@IsFinancialResourceIdentifier
	private String fri;

	// type=QuoteId.class ties the element to QuoteId, and @Valid checks that object's own
	// constraints.
	@XmlElement(name = "quoteid", type=QuoteId.class)
	@Valid
	private QuoteId quoteId;

	// Only JAXB calls this. fri starts as null until the XML or the setter gives it a value.
	public GetBalanceRequest() { //jaxb
		this.fri = null;
	}

	public GetBalanceRequest(String fri){
		this.fri = fri;
	}

	public void setFri(String fri) {
		this.fri = fri;
	}

	// With field access the value is already bound through the field; @XmlTransient keeps JAXB
	// from also mapping a fri property through this getter.
	@XmlTransient
	public String getFri() {
		return this.fri;
	}

	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
	}
}
