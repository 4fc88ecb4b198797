/*
 * A serializable JAXB request that carries a financial transaction id followed by an identity, in
 * that element order, under the getfinancialreceiptrequest root element. Field access means the
 * private fields, not the getters, are bound. Both fields are checked only when Bean Validation
 * runs, because the constructors and setters accept any value.
 */
package com.ericsson.em.m3if.financial.v1_1.getfinancialreceipt;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getfinancialreceiptrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = {
    "financialTransactionId", "identity" })
public class GetFinancialReceiptRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Both @NotNull and required = true apply, yet only a Bean Validation run rejects a null here.
	// @Valid also carries validation into the nested id's own constraints.
	@Valid
	@NotNull
	@XmlElement(name = "financialtransactionid", required = true)
	private FinancialTransactionId financialTransactionId;
	@Valid
	@NotNull
	@XmlElement(name = "identity", required = true)
	private IdentityValue identity;
	
	public GetFinancialReceiptRequest() {
	}
	
	// Leaves identity null, so an instance built this way fails the @NotNull check until
	// setIdentity supplies one.
	public GetFinancialReceiptRequest(FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}
	
	// The only constructor that fills both required elements in one step.
	public GetFinancialReceiptRequest(FinancialTransactionId financialTransactionId, IdentityValue identity) {
		this.financialTransactionId = financialTransactionId;
		this.identity = identity;
	}
	
	public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}
	
	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}
	
	public IdentityValue getIdentity() {
		return identity;
	}
	
	public void setIdentity(IdentityValue identity) {
		this.identity = identity;
	}
}
