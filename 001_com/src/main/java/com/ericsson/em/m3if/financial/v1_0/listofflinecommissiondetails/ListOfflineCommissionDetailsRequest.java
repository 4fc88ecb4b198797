/*
 * Request message for listing offline commission details, mapped to XML by JAXB through field
 * access. It carries a single required financial transaction id element, and Bean Validation
 * checks that this id is present and valid before the request is used.
 */
package com.ericsson.em.m3if.financial.v1_0.listofflinecommissiondetails;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This is the jaxb request document for the ListOfflineCommissionDetails operation
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",name="listofflinecommissiondetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="",namespace="http://www.ericsson.com/em/emm/financial/v1_0",propOrder = {
	"financialTransactionId"
})
public class ListOfflineCommissionDetailsRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Bean Validation fails if the id is absent, and @Valid also runs the constraints declared
	// inside FinancialTransactionId.
	@Valid
	@NotNull
	@XmlElement(name="financialtransactionid",type=FinancialTransactionId.class,required=true)
	private FinancialTransactionId financialTransactionId;
	
	/**
	 * 
	 * @return the FinancialTransactionId
	 */
	public FinancialTransactionId getFinancialTransactionId() {
		// Returns the stored reference, which is null until a setter call or unmarshalling fills
		// it.
		return financialTransactionId;
	}
	/**
	 * 
	 * @param financialTransactionId the FinancialTransactionId to set
	 */
	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
		// The value is stored as given; a null is only caught later, when validation runs.
		this.financialTransactionId = financialTransactionId;
	}
}
