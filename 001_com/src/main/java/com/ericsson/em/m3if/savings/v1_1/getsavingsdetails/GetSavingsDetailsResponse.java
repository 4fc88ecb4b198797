/*
 * Returns savings details to the caller as the getsavingsdetailsresponse XML root, with creation
 * date, interest rate, provider name, product, accumulated interest and currency written in that
 * order by propOrder. It is a bean with no logic, filled through setters and read through getters.
 * When validation runs, it requires every element except the interest rate and checks inside each
 * nested value object.
 */
package com.ericsson.em.m3if.savings.v1_1.getsavingsdetails;

import com.ericsson.em.m3if.savings.v1_0.common.SavingsProduct;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.InterestRate;
import com.ericsson.em.m3if.v1_0.common.NameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "getsavingsdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
//@formatter:off
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "", propOrder = { 
        "creationDate",
        "interestRate", 
        "savingsProviderName", 
        "savingsProduct",
        "accumulatedInterest",
        "currency" })
//@formatter:on
public class GetSavingsDetailsResponse implements Serializable {
	private static final long serialVersionUID = 1L;

    // Declared as xs:date, so the XML carries a calendar date. The field has no Valid mark, so
    // only its presence is checked.
    @NotNull
	@XmlElement(name = "creationdate", required = true)
    @XmlSchemaType(name = "date")
    private XMLGregorianCalendar creationDate;

	// The only optional element of this response: it has no NotNull and is not required in the
	// XML, so it is left out of the XML when null.
	@Valid
	@XmlElement(name = "interestrate")
	private InterestRate interestRate;

    @NotNull
    @Valid
    @XmlElement(name = "savingsprovidername", required = true)
	private NameValue savingsProviderName;

    // SavingsProduct comes from the v1_0 common package although this response is v1_1. The type
    // attribute repeats the field's declared type.
    @NotNull
    @Valid
    @XmlElement(name = "savingsproduct", type = SavingsProduct.class, required = true)
	private SavingsProduct savingsProduct;

    @Valid
    @NotNull
    @XmlElement(name = "accumulatedinterest", required = true)
    private AmountValue accumulatedInterest;

    // Currency here is a CurrencyCode value object, whereas the create request carries currency as
    // a plain string checked by IsCurrencyCode.
    @Valid
    @XmlElement(name = "currency", required = true)
    @NotNull
    private CurrencyCode currency;
    
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(XMLGregorianCalendar creationDate) {
        this.creationDate = creationDate;
    }

    public InterestRate getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(InterestRate interestRate) {
		this.interestRate = interestRate;
	}

	public NameValue getSavingsProviderName() {
		return savingsProviderName;
	}

	public void setSavingsProviderName(NameValue savingsProviderName) {
		this.savingsProviderName = savingsProviderName;
	}

	public SavingsProduct getSavingsProduct() {
		return savingsProduct;
	}

	public void setSavingsProduct(SavingsProduct savingsProduct) {
		this.savingsProduct = savingsProduct;
	}

	public AmountValue getAccumulatedInterest() {
		return accumulatedInterest;
	}

	public void setAccumulatedInterest(AmountValue accumulatedInterest) {
		this.accumulatedInterest = accumulatedInterest;
	}

	public CurrencyCode getCurrency() {
		return currency;
	}

	public void setCurrency(CurrencyCode currency) {
		this.currency = currency;
	}
}
