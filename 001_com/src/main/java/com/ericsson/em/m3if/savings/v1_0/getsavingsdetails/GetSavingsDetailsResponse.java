/*
 * Carries the details returned for one savings account, marshalled to XML by JAXB in propOrder
 * sequence. Every field except interestRate is @NotNull and required=true, so interestRate is the
 * only value a valid response may omit. Money amounts and the rate use BigDecimal, which keeps
 * exact decimal digits.
 */
package com.ericsson.em.m3if.savings.v1_0.getsavingsdetails;

import com.ericsson.em.m3if.savings.v1_0.common.SavingsProduct;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsPercentage;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Contains detailed information about the savings held by the account holder
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "getsavingsdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "",
        propOrder = { "creationDate", "interestRate", "savingsProviderName", "savingsProduct",
                "accumulatedInterest" })
public class GetSavingsDetailsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The date the savings was opened
     */
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "creationdate", required = true)
    private XMLGregorianCalendar creationDate;

    /**
     * The interest rate
     */
    @IsPercentage(maxValue = 100)
    @XmlElement(name = "interestrate")
    private BigDecimal interestRate;

    /**
     * Savings Provider Name
     */
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "savingsprovidername", required = true)
    private String savingsProviderName;

    /**
     * Savings product
     */
    @NotNull
    @Valid
    @XmlElement(name = "savingsproduct", type = SavingsProduct.class, required = true)
    private SavingsProduct savingsProduct;

    /**
     * The accumulated interest
     */
    @NotNull
    @IsAmount
    @XmlElement(name = "accumulatedinterest", required = true)
    private BigDecimal accumulatedInterest;

    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    // Stores the calendar by reference. Because XMLGregorianCalendar is mutable, any later change
    // the caller makes to it shows in the response. The field is declared as xs:date in the
    // schema.
    public void setCreationDate(
            XMLGregorianCalendar creationDate) {
        this.creationDate = creationDate;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    // Optional: a null rate passes validation, and @IsPercentage(maxValue = 100) applies only when
    // a value is set and a validator runs.
    public void setInterestRate(
            BigDecimal interestRate) {
        this.interestRate = interestRate;
    }

    public String getSavingsProviderName() {
        return savingsProviderName;
    }

    public void setSavingsProviderName(
            String savingsProviderName) {
        this.savingsProviderName = savingsProviderName;
    }

    public SavingsProduct getSavingsProduct() {
        return savingsProduct;
    }

    // @NotNull ensures the product is present, and @Valid then cascades validation into the
    // product's own constraints.
    public void setSavingsProduct(
            SavingsProduct savingsProduct) {
        this.savingsProduct = savingsProduct;
    }

    public BigDecimal getAccumulatedInterest() {
        return accumulatedInterest;
    }

    // BigDecimal keeps the amount's exact decimal digits. @IsAmount and @NotNull take effect only
    // when a validator runs, not in this setter.
    public void setAccumulatedInterest(
            BigDecimal accumulatedInterest) {
        this.accumulatedInterest = accumulatedInterest;
    }
}
