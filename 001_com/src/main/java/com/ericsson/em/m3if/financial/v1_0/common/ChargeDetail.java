/*
 * Binds one named charge, a transfer type paired with a money amount, to the chargedetail XML
 * type. Both elements are required in the schema, and Bean Validation rejects either one being
 * null.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "chargedetail", propOrder = { "name","amount" })
public class ChargeDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
    @NotNull
    @XmlElement(name = "name", required = true)
	private TransferType name;

	
	@Valid
    @NotNull
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;



	public TransferType getName() {
		return name;
	}


	public void setName(TransferType name) {
		this.name = name;
	}


	public MoneyDetails getAmount() {
		return amount;
	}


	// Stores the value as given; a null amount is only caught when the @NotNull constraint is
	// validated.
	public void setAmount(MoneyDetails moneydetails) {
		this.amount = moneydetails;
	}
	

}
