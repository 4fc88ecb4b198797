package com.ericsson.em.m3if.financial.v1_0.setbalancethreshold;

import com.ericsson.em.m3if.financial.v1_0.common.ThresholdType;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.IsBalanceRuleActive;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for the request body of setBalanceThreshold API
 *
 *
 */
@XmlRootElement(name = "setbalancethresholdrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "thresholdAmount", "thresholdType", "isEnabled", "targetBalance", "targetFri",
    "accountHolderIdentity", "accountFri" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class SetBalanceThresholdRequest implements Serializable
{
    /** Serial version UID */
    private static final long         serialVersionUID = 1L;

    // Besides being present and valid, the amount must pass @IsPositiveAmount, so a zero or
    // negative threshold is rejected at validation.
    @NotNull
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "thresholdamount", type = MoneyDetails.class, required = true)
    private MoneyDetails              thresholdAmount;

    // Required on the wire and checked for null before the request is used.
    @NotNull
    @Valid
    @XmlElement(name = "thresholdtype", type = ThresholdType.class, required = true)
    private ThresholdType             thresholdType;

    // Mapped to the XML element "enabled", not "isEnabled"; the accessors are named getEnabled and
    // setEnabled to match.
    @Valid
    @NotNull
    @XmlElement(name = "enabled", type = IsBalanceRuleActive.class, required = true)
    private IsBalanceRuleActive               isEnabled;

    // Unlike thresholdAmount, the target balance has no @IsPositiveAmount constraint, so only
    // presence and nested validity are checked.
    @NotNull
    @Valid
    @XmlElement(name = "targetbalance", type = MoneyDetails.class, required = true)
    private MoneyDetails              targetBalance;

    // The FRI holding the target balance; it must be present and pass its own nested constraints
    // through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "targetfri", type = FRIValue.class, required = true)
    private FRIValue                  targetFri;

    // The account holder whose account is named by accountFri; it must be present.
    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue             accountHolderIdentity;

    /**
     * FRI value of the FRI to identify the customer account associated with the
     * account holder identity
     */
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue                  accountFri;

    /**
     * Default Constructor for SetBalanceThresholdRequest
     */
    public SetBalanceThresholdRequest()
    {
    }

    /**
     * Constructor for SetBalanceThresholdRequest to create full object
     */
    public SetBalanceThresholdRequest(final MoneyDetails thresholdAmount,final ThresholdType thresholdType,final IsBalanceRuleActive isEnabled,
                                      final MoneyDetails targetBalance,final FRIValue targetFri,final IdentityValue accountHolderIdentity,
                                      final FRIValue accountFri)
    {
        // Assigns all seven fields without checks; nulls passed here fail the @NotNull constraints
        // only when the object is validated.
        this.thresholdAmount = thresholdAmount;
        this.thresholdType = thresholdType;
        this.isEnabled = isEnabled;
        this.targetBalance = targetBalance;
        this.targetFri = targetFri;
        this.accountHolderIdentity = accountHolderIdentity;
        this.accountFri = accountFri;
    }

    /**
     * Gets the value of the thresholdAmount property.
     *
     * @return possible object is {@link MoneyDetails }
     */
    public MoneyDetails getThresholdAmount()
    {
        return thresholdAmount;
    }

    /**
     * Sets the value of the thresholdAmount property.
     *
     * @param value
     *            allowed object is {@link MoneyDetails }
     */
    public void setThresholdAmount(final MoneyDetails value)
    {
        // Accepts any amount, including zero or negative values, which only fail later under
        // @IsPositiveAmount.
        this.thresholdAmount = value;
    }

    /**
     * Gets the value of the thresholdType property.
     *
     * @return possible object is {@link ThresholdType }
     */
    public ThresholdType getThresholdType()
    {
        return thresholdType;
    }

    /**
     * Sets the value of the thresholdType property.
     *
     * @param value
     *            allowed object is {@link ThresholdType }
     */
    public void setThresholdType(final ThresholdType value)
    {
        this.thresholdType = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return possible object is {@link IsBalanceRuleActive }
     */
    public IsBalanceRuleActive getEnabled()
    {
        // Returns the field mapped to the "enabled" element; null on an instance that has not been
        // filled or validated.
        return isEnabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value
     *            allowed object is {@link IsBalanceRuleActive }
     */
    public void setEnabled(final IsBalanceRuleActive value)
    {
        // Writes the field serialized as the "enabled" element.
        this.isEnabled = value;
    }

    /**
     * Gets the value of the targetBalance property.
     *
     * @return possible object is {@link MoneyDetails }
     */
    public MoneyDetails getTargetBalance()
    {
        return targetBalance;
    }

    /**
     * Sets the value of the targetBalance property.
     *
     * @param value
     *            allowed object is {@link MoneyDetails }
     */
    public void setTargetBalance(final MoneyDetails value)
    {
        // Any amount is accepted here, since targetBalance carries no positivity constraint.
        this.targetBalance = value;
    }

    /**
     * Gets the value of the targetFri property.
     *
     * @return possible object is {@link FRIValue }
     */
    public FRIValue getTargetFri()
    {
        return targetFri;
    }

    /**
     * Sets the value of the targetFri property.
     *
     * @param value
     *            allowed object is {@link FRIValue }
     */
    public void setTargetFri(final FRIValue value)
    {
        this.targetFri = value;
    }

    /**
     * Gets the value of the accountHolderIdentity property.
     *
     * @return possible object is {@link IdentityValue }
     */
    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    /**
     * Sets the value of the accountHolderIdentity property.
     *
     * @param value
     *            allowed object is {@link IdentityValue }
     */
    public void setAccountHolderIdentity(final IdentityValue value)
    {
        this.accountHolderIdentity = value;
    }

    /**
     * Gets the value of the accountFri property.
     *
     * @return possible object is {@link FRIValue }
     */
    public FRIValue getAccountFri()
    {
        return accountFri;
    }

    /**
     * Sets the value of the accountFri property.
     *
     * @param value
     *            allowed object is {@link FRIValue }
     */
    public void setAccountFri(final FRIValue value)
    {
        // No check ties this FRI to accountHolderIdentity here; both are only tested for presence
        // and nested validity.
        this.accountFri = value;
    }

}
