/*
 * Holds the request body for updating a balance threshold, which JAXB maps to and from XML and
 * Bean Validation checks. Because access type is FIELD, JAXB reads and writes the private fields
 * directly and ignores the getters and setters. propOrder fixes the order of the seven child
 * elements when marshalling. Every field is @NotNull and @Valid, so a validator rejects any
 * missing field and also checks constraints inside each nested object.
 */
package com.ericsson.em.m3if.financial.v1_0.updatebalancethreshold;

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
 * propOrder must list the Java field names exactly, so renaming a field without updating this list
 * makes JAXB context creation fail.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "updatebalancethresholdrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "thresholdAmount", "thresholdType", "isEnabled", "targetBalance", "targetFri", "accountHolderIdentity", "accountFri" })
public class UpdateBalanceThresholdRequest implements Serializable
{
    // A fixed serialVersionUID keeps Java serialization compatible across builds as long as the
    // field layout is unchanged.
    private static final long serialVersionUID = 1L;

    // On top of the non-null and cascaded checks, the IsPositiveAmount constraint applies to this
    // amount.
    @NotNull
    @Valid
    @XmlElement(name = "thresholdamount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails thresholdAmount;

    @NotNull
    @Valid
    @XmlElement(name = "thresholdtype", type = ThresholdType.class, required = true)
    private ThresholdType thresholdType;

    // The field name isEnabled is what appears in propOrder, while the XML element is named
    // enabled and the accessors are getEnabled and setEnabled.
    @NotNull
    @Valid
    @XmlElement(name = "enabled", type = IsBalanceRuleActive.class, required = true)
    private IsBalanceRuleActive isEnabled;

    @NotNull
    @Valid
    @XmlElement(name = "targetbalance", type = MoneyDetails.class, required = true)
    private MoneyDetails targetBalance;

    // targetFri and accountFri share the FRIValue type and differ only by element name and
    // position in propOrder.
    @NotNull
    @Valid
    @XmlElement(name = "targetfri", type = FRIValue.class, required = true)
    private FRIValue targetFri;

    @NotNull
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    // JAXB needs this no-argument constructor to create the object before filling its fields
    // during unmarshalling. It leaves every field null, so validation fails until all seven fields
    // are set.
    public UpdateBalanceThresholdRequest()
    {

    }

    // The arguments are stored as given with no null checks, so constraint violations surface only
    // when a validator runs.
    public UpdateBalanceThresholdRequest(MoneyDetails thresholdAmount, ThresholdType thresholdType, IsBalanceRuleActive isEnabled, MoneyDetails targetBalance, FRIValue targetFri,
            IdentityValue accountHolderIdentity, FRIValue accountFri)
    {
        super();
        this.thresholdAmount = thresholdAmount;
        this.thresholdType = thresholdType;
        this.isEnabled = isEnabled;
        this.targetBalance = targetBalance;
        this.targetFri = targetFri;
        this.accountHolderIdentity = accountHolderIdentity;
        this.accountFri = accountFri;
    }

    public MoneyDetails getThresholdAmount()
    {
        return thresholdAmount;
    }

    public void setThresholdAmount(MoneyDetails thresholdAmount)
    {
        this.thresholdAmount = thresholdAmount;
    }

    public ThresholdType getThresholdType()
    {
        return thresholdType;
    }

    public void setThresholdType(ThresholdType thresholdType)
    {
        this.thresholdType = thresholdType;
    }

    // The getter name differs from the field name, but binding is unaffected because FIELD access
    // ignores accessors.
    public IsBalanceRuleActive getEnabled()
    {
        return isEnabled;
    }

    public void setEnabled(IsBalanceRuleActive enabled)
    {
        this.isEnabled = enabled;
    }

    public MoneyDetails getTargetBalance()
    {
        return targetBalance;
    }

    public void setTargetBalance(MoneyDetails targetBalance)
    {
        this.targetBalance = targetBalance;
    }

    public FRIValue getTargetFri()
    {
        return targetFri;
    }

    public void setTargetFri(FRIValue targetFri)
    {
        this.targetFri = targetFri;
    }

    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public FRIValue getAccountFri()
    {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri)
    {
        this.accountFri = accountFri;
    }
}
