/*
 * A serializable JAXB response that wraps a single financial receipt under the
 * getfinancialreceiptresponse root element. The private field is bound directly through field
 * access.
 */
package com.ericsson.em.m3if.financial.v1_1.getfinancialreceipt;

import com.ericsson.em.m3if.financial.v1_1.common.FinancialReceipt;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getfinancialreceiptresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "financialReceipt" })
public class GetFinancialReceiptResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// @NotNull takes effect only under Bean Validation. The no-argument constructor leaves the
	// receipt null until unmarshalling or setFinancialReceipt fills it. @Valid cascades into the
	// receipt's own constraints.
	@Valid
	@NotNull
	@XmlElement(name = "financialreceipt", required = true)
	private FinancialReceipt financialReceipt;
	
	// Needed by JAXB to create the object before it fills the field.
	public GetFinancialReceiptResponse() {
	}
	
	public GetFinancialReceiptResponse(FinancialReceipt financialReceipt) {
		this.financialReceipt = financialReceipt;
	}
	
	public FinancialReceipt getFinancialReceipt() {
		return financialReceipt;
	}
	
	public void setFinancialReceipt(FinancialReceipt financialReceipt) {
		this.financialReceipt = financialReceipt;
	}
}
