/*
 * Request body for the deprecated get-active-voucher call, bound to the financial v1_0 XML
 * namespace with the fri element written before quoteid. JAXB reads and writes the fields
 * directly, and Bean Validation checks them. Through QuoteRequest, code that handles quotes can
 * get and set the quote id without knowing the concrete request type.
 */
package com.ericsson.em.m3if.financial.v1_0.getactivevoucher;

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
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getactivevoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fri", "quoteId" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@Deprecated
public class GetActiveVoucherRequest implements Serializable, QuoteRequest {
	private static final long serialVersionUID = 1L;
	// Static final, so every instance sends the same version attribute and incoming XML cannot
	// change it.
	@SuppressWarnings("unused")
	@XmlAttribute
	public static final String version = "1.0";

	// The fri text is checked by the IsFinancialResourceIdentifier constraint when the request is
	// validated.
	@XmlElement(name = "fri")
	@IsFinancialResourceIdentifier
	private String fri;

	// @Valid passes validation on into the nested QuoteId; the element is named quoteid in lower
	// case.
	@XmlElement(name = "quoteid")
	@Valid
	private QuoteId quoteId;

	// JAXB needs this constructor; it leaves fri and quoteId null until unmarshalling or the
	// setters fill them.
	public GetActiveVoucherRequest() {
	}

	public GetActiveVoucherRequest(String FRI) {
		this.fri = FRI;
	}

	public String getFri() {
		return fri;
	}

	public void setFri(String FRI) {
		this.fri = FRI;
	}

	// These two accessors meet the QuoteRequest contract, so shared quote handling can attach or
	// read the quote id.
	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
	}

}
