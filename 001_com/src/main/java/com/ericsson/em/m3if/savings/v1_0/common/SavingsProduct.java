/*
 * Describes one savings product: its code and names, the dates it is offered, deposit and
 * withdrawal lock flags, an optional term with an action for when it ends, and how interest is
 * typed, rated, calculated and paid out. The interest enums, TermUnit, PostTermExpiryAction and
 * SavingsProductState from this package supply the allowed values, and SavingsProviderInformation
 * nests a list of these objects. JAXB binds the fields directly; Bean Validation and custom
 * constraints mark the required parts, and Valid cascades into each product from
 * SavingsProviderInformation.
 */
package com.ericsson.em.m3if.savings.v1_0.common;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsPercentage;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder must name fields as spelled, including depositlLock and savingsProductState, whose XML
 * element names depositlock and state differ from them; a mismatch or a missing field stops JAXB
 * from creating its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "savingsproduct", propOrder =
{ "productCode", "productName", "productDescription", "activationDate",
        "expiryDate", "depositlLock", "withdrawalLock", "term", "termUnit", "postTermExpiryAction",
        "policyForInterestCalculation", "minimumBalance", "interestType", "interestRate", "interestAmount", "interestCalculationPeriod",
        "interestPayoutPeriod", "savingsProductState" })
public class SavingsProduct implements Serializable
{
    // Fixed version id for Java serialization; keep it unchanged across compatible field edits so
    // older serialized products still load.
    private static final long serialVersionUID = 1L;

    // The only text field that is mandatory: NotNull and NotBlank apply, with Length capping it at
    // 32 characters.
    @Length(max = 32)
    @NotNull
    @NotBlank
    @IsRestrictedString
    @XmlElement(name = "productcode", required = true)
    private String productCode;

    // Optional, with neither NotNull nor required; Length caps it at 64.
    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "productname")
    private String productName;

    // Checked by IsASCIISimpleString rather than IsRestrictedString, so the description follows a
    // different character rule from the code and name, with a cap of 128.
    @Length(max = 128)
    @IsASCIISimpleString
    @XmlElement(name = "productdescription")
    private String productDescription;

    // Mandatory and written as an XML date; the optional expiryDate below has no constraint here
    // ordering it after this date.
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "activationdate", required = true)
    private XMLGregorianCalendar activationDate;

    @XmlSchemaType(name = "date")
    @XmlElement(name = "expirydate")
    private XMLGregorianCalendar expiryDate;

    // Primitive boolean, so it cannot be null: when the depositlock element is absent the field
    // keeps its initializer value false; the getter keeps the same spelling, isDepositlLock.
    @XmlElement(name = "depositlock", defaultValue = "false")
    private boolean depositlLock = false;

    // Handled like the deposit lock: an absent element leaves it false.
    @XmlElement(name = "withdrawallock", defaultValue = "false")
    private boolean withdrawalLock = false;

    // Min(1) rejects 0 and negative values, while null passes as in standard Bean Validation, so
    // the term may be left out; no constraint here ties it to termUnit, so term 6 with no termUnit
    // still validates.
    @Min(1)
    @XmlElement(name = "term")
    private Integer term;

    // Optional; an enum has no constrained properties for Valid to cascade into, so only the XML
    // binding to DAYS, MONTHS or YEARS limits its value, and the same holds for the enum fields
    // below.
    @Valid
    @XmlElement(name = "termunit", type = TermUnit.class)
    private TermUnit termUnit;

    // Optional; when set it can only be TRANSFER_BACK_TO_MM_ACCOUNT.
    @Valid
    @XmlElement(name = "posttermexpiryaction", type = PostTermExpiryAction.class)
    private PostTermExpiryAction postTermExpiryAction;

    // Optional; AVERAGE is the only constant it can hold.
    @Valid
    @XmlElement(name = "policyforinterestcalculation", type = PolicyForInterestCalculation.class)
    private PolicyForInterestCalculation policyForInterestCalculation;

    // Optional amount checked by IsAmount; like interestAmount it is a plain BigDecimal with no
    // currency, unlike the MoneyDetails in PendingInterestPayoutInformation.
    @IsAmount
    @XmlElement(name = "minimumbalance")
    private BigDecimal minimumBalance;

    // Mandatory through NotNull, taking FIXED or ONBALANCE; interestRate and interestAmount stay
    // optional whatever its value, since no constraint here links them.
    @NotNull
    @Valid
    @XmlElement(name = "interesttype", type = InterestType.class, required = true)
    private InterestType interestType;

    // Optional, capped by IsPercentage at 100; BigDecimal keeps the scale it was parsed with, so
    // 2.50 and 2.5 are equal under compareTo but not under equals.
    @IsPercentage(maxValue = 100)
    @XmlElement(name = "interestrate")
    private BigDecimal interestRate;

    @IsAmount
    @XmlElement(name = "interestamount")
    private BigDecimal interestAmount;

    // Mandatory like interestPayoutPeriod; only this period offers DAILY, so a product may
    // calculate DAILY while paying out MONTHLY or END_OF_TERM.
    @NotNull
    @Valid
    @XmlElement(name = "interestcalculationperiod", type = InterestCalculationPeriod.class, required = true)
    private InterestCalculationPeriod interestCalculationPeriod;

    @NotNull
    @Valid
    @XmlElement(name = "interestpayoutperiod", type = InterestPayoutPeriod.class, required = true)
    private InterestPayoutPeriod interestPayoutPeriod;

    // Bound to the element named state; it is optional, so a product unmarshalled without that
    // element has a null state rather than CREATED.
    @Valid
    @XmlElement(name = "state", type = SavingsProductState.class)
    private SavingsProductState savingsProductState;

    /**
     * @return the productName
     */
    public String getProductName()
    {
        return productName;
    }

    /**
     * @param productName
     *            the productName to set
     */
    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    /**
     * @return the productDescription
     */
    public String getProductDescription()
    {
        return productDescription;
    }

    /**
     * @param productDescription
     *            the productDescription to set
     */
    public void setProductDescription(String productDescription)
    {
        this.productDescription = productDescription;
    }

    /**
     * @return the productCode
     */
    public String getProductCode()
    {
        return productCode;
    }

    /**
     * @param productCode
     *            the productCode to set
     */
    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    /**
     * @return the activationDate
     */
    public XMLGregorianCalendar getActivationDate()
    {
        return activationDate;
    }

    /**
     * @param activationDate
     *            the activationDate to set
     */
    public void setActivationDate(XMLGregorianCalendar activationDate)
    {
        this.activationDate = activationDate;
    }

    /**
     * @return the expiryDate
     */
    public XMLGregorianCalendar getExpiryDate()
    {
        return expiryDate;
    }

    /**
     * @param expiryDate
     *            the expiryDate to set
     */
    public void setExpiryDate(XMLGregorianCalendar expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    /**
     * @return the depositlLock
     */
    public boolean isDepositlLock()
    {
        return depositlLock;
    }

    /**
     * @param depositlLock
     *            the depositlLock to set
     */
    public void setDepositlLock(boolean depositlLock)
    {
        this.depositlLock = depositlLock;
    }

    /**
     * @return the withdrawalLock
     */
    public boolean isWithdrawalLock()
    {
        return withdrawalLock;
    }

    /**
     * @param withdrawalLock
     *            the withdrawalLock to set
     */
    public void setWithdrawalLock(boolean withdrawalLock)
    {
        this.withdrawalLock = withdrawalLock;
    }

    /**
     * @return the term
     */
    public Integer getTerm()
    {
        return term;
    }

    /**
     * @param term
     *            the term to set
     */
    public void setTerm(Integer term)
    {
        this.term = term;
    }

    /**
     * @return the termUnit
     */
    public TermUnit getTermUnit()
    {
        return termUnit;
    }

    /**
     * @param termUnit
     *            the termUnit to set
     */
    public void setTermUnit(TermUnit termUnit)
    {
        this.termUnit = termUnit;
    }

    /**
     * @return the postTermExpiryAction
     */
    public PostTermExpiryAction getPostTermExpiryAction()
    {
        return postTermExpiryAction;
    }

    /**
     * @param postTermExpiryAction
     *            the postTermExpiryAction to set
     */
    public void setPostTermExpiryAction(PostTermExpiryAction postTermExpiryAction)
    {
        this.postTermExpiryAction = postTermExpiryAction;
    }

    /**
     * @return the policyForInterestCalculation
     */
    public PolicyForInterestCalculation getPolicyForInterestCalculation()
    {
        return policyForInterestCalculation;
    }

    /**
     * @param policyForInterestCalculation
     *            the policyForInterestCalculation to set
     */
    public void setPolicyForInterestCalculation(PolicyForInterestCalculation policyForInterestCalculation)
    {
        this.policyForInterestCalculation = policyForInterestCalculation;
    }

    /**
     * @return the minimumBalance
     */
    public BigDecimal getMinimumBalance()
    {
        return minimumBalance;
    }

    /**
     * @param minimumBalance
     *            the minimumBalance to set
     */
    public void setMinimumBalance(BigDecimal minimumBalance)
    {
        this.minimumBalance = minimumBalance;
    }

    /**
     * @return the interestType
     */
    public InterestType getInterestType()
    {
        return interestType;
    }

    /**
     * @param interestType
     *            the interestType to set
     */
    public void setInterestType(InterestType interestType)
    {
        this.interestType = interestType;
    }

    /**
     * @return the interestRate
     */
    public BigDecimal getInterestRate()
    {
        return interestRate;
    }

    /**
     * @param interestRate
     *            the interestRate to set
     */
    public void setInterestRate(BigDecimal interestRate)
    {
        this.interestRate = interestRate;
    }

    /**
     * @return the interestAmount
     */
    public BigDecimal getInterestAmount()
    {
        return interestAmount;
    }

    /**
     * @param interestAmount
     *            the interestAmount to set
     */
    public void setInterestAmount(BigDecimal interestAmount)
    {
        this.interestAmount = interestAmount;
    }

    /**
     * @return the interestCalculationPeriod
     */
    public InterestCalculationPeriod getInterestCalculationPeriod()
    {
        return interestCalculationPeriod;
    }

    /**
     * @param interestCalculationPeriod
     *            the interestCalculationPeriod to set
     */
    public void setInterestCalculationPeriod(InterestCalculationPeriod interestCalculationPeriod)
    {
        this.interestCalculationPeriod = interestCalculationPeriod;
    }

    /**
     * @return the interestPayoutPeriod
     */
    public InterestPayoutPeriod getInterestPayoutPeriod()
    {
        return interestPayoutPeriod;
    }

    /**
     * @param interestPayoutPeriod
     *            the interestPayoutPeriod to set
     */
    public void setInterestPayoutPeriod(InterestPayoutPeriod interestPayoutPeriod)
    {
        this.interestPayoutPeriod = interestPayoutPeriod;
    }

    /**
     * @return the savingsProductState
     */
    public SavingsProductState getSavingsProductState()
    {
        return savingsProductState;
    }

    /**
     * @param savingsProductState
     *            the savingsProductState to set
     */
    public void setSavingsProductState(SavingsProductState savingsProductState)
    {
        this.savingsProductState = savingsProductState;
    }

}
